package galnolin.mireria;

import android.view.View;

/**
 * Hides the grid view and marks the activity as ready.
 */
class HideViewRunnable implements Runnable {

  final FirstActivity activity;

  HideViewRunnable(FirstActivity firstActivity) {
    activity = firstActivity;
  }

  @Override
  public void run() {
    // ready is set only after the grid is gone.
    activity.gridView.setVisibility(View.GONE);
    activity.ready = true;
  }

}
