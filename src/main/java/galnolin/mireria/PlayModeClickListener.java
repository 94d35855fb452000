/*
 * From the first screen, starts GamePlayActivity with "mode" set to 1 and the top transition.
 */
package galnolin.mireria;

import android.content.Intent;
import android.view.View;

import com.mireria.core.AnimatedActivity;

class PlayModeClickListener implements View.OnClickListener {

  final FirstActivity activity;

  PlayModeClickListener(FirstActivity firstActivity) {
    activity = firstActivity;
  }

  @Override
  public void onClick(View v) {

    // The intent's Context is FirstActivity's activity field. Unlike the level list path, no
    // "level" extra is added.
    Intent intent = new Intent(activity.activity, GamePlayActivity.class);
    // mode 1 is the value the game listeners test for random levels.
    intent.putExtra("mode", 1);
    activity.startWithTransition(intent, AnimatedActivity.TRANSITION_TOP);
  }
}
