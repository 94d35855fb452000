/*
 * The win dialog's retry button dismisses the dialog and reloads the same board, randomLevel in
 * mode 1 and level otherwise. It then stops the sound player if it is still playing.
 */
package galnolin.mireria;

import android.app.Dialog;
import android.view.View;

// Win dialog - retry button
class RetryDialogListener implements View.OnClickListener {
  final GamePlayActivity activity;
  private final Dialog dialog;

  RetryDialogListener(GamePlayActivity gamePlayActivity, Dialog d) {
    activity = gamePlayActivity;
    dialog = d;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();

    if (activity.mode == 1) {
      activity.loadRandomLevel(activity.randomLevel);
    } else {
      activity.loadLevel(activity.level);
    }

    // Stopping is skipped when nothing plays.
    if (activity.soundPlayer.isPlaying()) {
      activity.soundPlayer.stopPlaying();
    }
  }
}
