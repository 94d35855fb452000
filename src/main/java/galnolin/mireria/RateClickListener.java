/*
 * Passes FirstActivity's activity field to FirstActivity's static openPlayStore helper.
 */
package galnolin.mireria;

import android.view.View;

class RateClickListener implements View.OnClickListener {

  final FirstActivity activity;

  RateClickListener(FirstActivity firstActivity) {
    activity = firstActivity;
  }

  @Override
  public void onClick(View v) {

    FirstActivity.openPlayStore(activity.activity);

  }
}
