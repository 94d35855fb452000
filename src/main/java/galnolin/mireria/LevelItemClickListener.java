/*
 * Level list taps start GamePlayActivity with the position as the "level" extra, but only for
 * unlocked rows. Every tap, locked or not, advances the interstitial counter.
 */
package galnolin.mireria;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mireria.core.AnimatedActivity;

class LevelItemClickListener implements AdapterView.OnItemClickListener {

  final LevelActivity activity;

  LevelItemClickListener(LevelActivity levelActivity) {
    activity = levelActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    // Rows 0 through unlockedLevel open; with unlockedLevel 2, row 3 is ignored.
    if (position <= activity.unlockedLevel) {
      Intent intent = new Intent(activity, GamePlayActivity.class);
      intent.putExtra("level", position);
      activity.startWithTransition(intent, AnimatedActivity.TRANSITION_TOP);
    }
	activity.adCounter++;
	// Reaching 6 shows an ad and resets to 1, so after that an ad comes every fifth tap.
	if(activity.adCounter==6)
	{
		activity.showInterstitialAd();
		activity.adCounter=1;
	}
  }
}
