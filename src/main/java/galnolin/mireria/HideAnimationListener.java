/*
 * When the watched animation ends, it removes the activity's dialogBox from the layout; start and
 * repeat do nothing.
 */
package galnolin.mireria;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

  final GamePlayActivity activity;

  HideAnimationListener(GamePlayActivity gamePlayActivity) {
    activity = gamePlayActivity;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // GONE rather than INVISIBLE, so the box also gives up its layout space.
    activity.dialogBox.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

}
