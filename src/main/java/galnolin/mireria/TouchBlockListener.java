/*
 * Returns true for every touch event, so the attached view consumes all touches and views behind
 * it never receive them.
 */
package galnolin.mireria;

import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements View.OnTouchListener {

  final GamePlayActivity activity;

  TouchBlockListener(GamePlayActivity gamePlayActivity) {
    activity = gamePlayActivity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return true;

  }

}
