/*
 * Ends each tile flip by resetting its rotation and counting it. Once the move's last flip ends,
 * input reopens. If allCardsOpen then holds, progress is saved outside mode 1 and the win dialog
 * shows moveCount.
 */
package galnolin.mireria;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.mireria.core.BestScores;

// Adapter for the tile flip animation
class FlipAnimatorListener implements Animator.AnimatorListener {
  final GamePlayActivity activity;
  private final View view;

  FlipAnimatorListener(GamePlayActivity gamePlayActivity, View v) {
    activity = gamePlayActivity;
    view = v;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Puts the tile back to zero X rotation, whatever angle the flip ended on.
    view.setRotationX(0f);
    // Counts finished flips; the move ends when this equals flipsInMove.
    activity.flipsDone++;

    // This is an equality test, so only the flip that completes the move runs the checks: with
    // flipsInMove 3, the first two ends only count.
    if (activity.flipsDone == activity.flipsInMove) {
      activity.readyForMove = true;

      if (activity.allCardsOpen()) {
        // Unlocking levels
        if (activity.mode != 1) {
          // unlocklevel defaults to 0 and only rises: stored 3 at level 3 writes 4, and stored 5
          // at level 3 writes nothing.
          if (PreferenceManager
              .getDefaultSharedPreferences(activity).getInt(
                    "unlocklevel", 0) <= activity.level) {
              final SharedPreferences.Editor editor = PreferenceManager
                  .getDefaultSharedPreferences(activity).edit();
              editor.putInt("unlocklevel", activity.level + 1);
              editor.commit();
            }

          // Set best score
          int best = BestScores.getBestScore(activity,
              activity.level);
          // A stored 0 means no score yet; otherwise only a lower count replaces it, so best 12
          // with 9 moves saves 9.
          if (best > activity.moveCount || best == 0) {
            BestScores.setBestScore(activity,
                activity.level, activity.moveCount);
          }
        }

        // Shown in mode 1 too, where nothing is saved.
        activity.showWinDialog(activity.moveCount);
      }
    }
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }
}
