/*
 * When a tile's color animation starts, the tile switches state: cardStates[index] 1 becomes 0
 * with a green background, and any other value becomes 1 with red. End, cancel and repeat do
 * nothing.
 */
package galnolin.mireria;

import android.animation.Animator;
import android.view.View;

class TileColorAnimatorListener implements Animator.AnimatorListener {

  final GamePlayActivity activity;
  private final int index;
  private final View tileView;

  TileColorAnimatorListener(GamePlayActivity pa, int i, View v) {
    activity = pa;

    index = i;
    tileView = v;

  }

  @Override
  public void onAnimationCancel(Animator a) {
  }

  @Override
  public void onAnimationEnd(Animator a) {
  }

  @Override
  public void onAnimationRepeat(Animator a) {
  }

  @Override
  public void onAnimationStart(Animator a) {
    // Switching at start shows the new color while the animation runs. State 0 gives red and 1,
    // and state 1 gives green and 0.
    if (activity.cardStates[index] == 1) {
      tileView.setBackgroundResource(R.drawable.green);
      activity.cardStates[index] = 0;
    } else {
      tileView.setBackgroundResource(R.drawable.red);
      activity.cardStates[index] = 1;
    }
  }

}
