/*
 * Animation listener that leaves GamePlayActivity's dialogBox visible when its animation ends;
 * start and repeat do nothing.
 */
package galnolin.mireria;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {

  /**
   * dialogBox is read from the activity only at animation end, so it must be set by then.
   */
  final GamePlayActivity activity;

  ShowAnimationListener(GamePlayActivity gamePlayActivity) {
    activity = gamePlayActivity;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The panel stays visible once the slide-in ends.
    activity.dialogBox.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

}
