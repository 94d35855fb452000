/*
 * Reloads the current board without changing it: randomLevel in mode 1, otherwise level.
 */
package galnolin.mireria;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
  final GamePlayActivity activity;

  RetryClickListener(GamePlayActivity gamePlayActivity) {
    activity = gamePlayActivity;
  }

  @Override
  public void onClick(View v) {
    if (activity.mode == 1) {
      activity.loadRandomLevel(activity.randomLevel);
    } else {
      activity.loadLevel(activity.level);
    }
  }
}
