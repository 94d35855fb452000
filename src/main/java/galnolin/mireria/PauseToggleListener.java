/*
 * Keeps panelShown in step with the exit dialog, so each click does the opposite of the last.
 */
package galnolin.mireria;

import android.view.View;

// Shows or hides the exit dialog on each click.
class PauseToggleListener implements View.OnClickListener {

  final GamePlayActivity activity;

  PauseToggleListener(GamePlayActivity gamePlayActivity) {
    activity = gamePlayActivity;
  }

  @Override
  public void onClick(View v) {
    // RestartClickListener also clears panelShown after hiding, so the next click here opens the
    // dialog.
    if (activity.panelShown) {
      activity.hideExitDialog();
      activity.panelShown = false;
    } else {
      activity.showExitDialog();
      activity.panelShown = true;
    }
  }
}
