package galnolin.mireria;

import android.content.Intent;
import android.view.View;

import com.mireria.core.AnimatedActivity;

class LevelClickListener implements View.OnClickListener {
  final FirstActivity activity;

  LevelClickListener(FirstActivity firstActivity) {
    activity = firstActivity;
  }

  @Override
  public void onClick(View v) {
    // Opens the level list sliding in from the right, passing the "text" extra.
    Intent intent = new Intent(activity.activity, LevelActivity.class);
    intent.putExtra("text", "FROM RIGHT");
    activity.startWithTransition(intent, AnimatedActivity.TRANSITION_RIGHT);
  }

}
