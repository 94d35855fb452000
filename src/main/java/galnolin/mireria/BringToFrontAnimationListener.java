package galnolin.mireria;

import android.view.animation.Animation;

/**
 * Brings the flip view to the front once the animation ends.
 */
class BringToFrontAnimationListener implements Animation.AnimationListener {

  final FirstActivity activity;

  BringToFrontAnimationListener(FirstActivity firstActivity) {
    activity = firstActivity;
  }

  @Override
  public void onAnimationEnd(Animation a) {
    // Raised only after the animation ends, so flipView draws above its siblings from then on.
    activity.flipView.bringToFront();
  }

  @Override
  public void onAnimationRepeat(Animation a) {
  }

  @Override
  public void onAnimationStart(Animation a) {
  }
}
