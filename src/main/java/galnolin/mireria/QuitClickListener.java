/*
 * Hides the exit dialog, then finishes GamePlayActivity, closing the game screen.
 */
package galnolin.mireria;

import android.view.View;

class QuitClickListener implements View.OnClickListener {

  final GamePlayActivity activity;

  QuitClickListener(GamePlayActivity gamePlayActivity) {
    activity = gamePlayActivity;
  }

  @Override
  public void onClick(View v) {
    activity.hideExitDialog();
    activity.finish();
  }

}
