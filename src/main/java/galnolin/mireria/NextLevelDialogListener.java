/*
 * The win dialog's next button dismisses the dialog and moves on: a new random level in mode 1,
 * otherwise the next numbered level. It then stops any playing sound.
 */
package galnolin.mireria;

import android.app.Dialog;
import android.view.View;

// Win dialog - next level button
class NextLevelDialogListener implements View.OnClickListener {

  final GamePlayActivity activity;
  private final Dialog dialog;

  NextLevelDialogListener(GamePlayActivity gamePlayActivity, Dialog d) {
    activity = gamePlayActivity;
    dialog = d;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();

    if (activity.mode == 1) {
      // Only randomLevel is assigned in this handler; no load call follows it.
      activity.randomLevel = activity.pickRandomLevel();
    } else {
      // 18 advances to 19 and loads, but at 19 the click only closes the dialog and stops sound.
      if (activity.level < 19) {
        activity.level++;
        activity.loadLevel(activity.level);
      }
    }

    if (activity.soundPlayer.isPlaying()) {
      activity.soundPlayer.stopPlaying();
    }
  }
}
