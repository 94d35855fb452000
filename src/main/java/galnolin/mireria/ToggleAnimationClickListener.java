/*
 * Shows the rules layout with the scale animation only while rulesVisible is false; later clicks
 * do nothing.
 */
package galnolin.mireria;

import android.view.View;

class ToggleAnimationClickListener implements View.OnClickListener {

  final FirstActivity activity;

  ToggleAnimationClickListener(FirstActivity firstActivity) {
    activity = firstActivity;
  }
    @Override
    public void onClick(View view) {

      if (!activity.rulesVisible) {

        // The flag is set before animating, and nothing in this handler clears it.
        activity.rulesVisible = true;
        activity.scaleAnimationVisible(activity.rulesLayout);

      }

    }
}
