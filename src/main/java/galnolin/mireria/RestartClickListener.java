/*
 * Hides the exit dialog and clears panelShown, so PauseToggleListener's next click reopens it;
 * nothing is reloaded.
 */
package galnolin.mireria;

import android.view.View;

class RestartClickListener implements View.OnClickListener {

  final GamePlayActivity activity;

  RestartClickListener(GamePlayActivity gamePlayActivity) {
    activity = gamePlayActivity;
  }

  @Override
  public void onClick(View v) {
    activity.hideExitDialog();
    activity.panelShown = false;
  }

}
