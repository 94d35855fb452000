package galnolin.mireria;

import android.content.Intent;
import android.view.View;

class LevelClickListener implements View.OnClickListener {
  final FirstActivity activity;

  LevelClickListener(FirstActivity firstActivity) {
    activity = firstActivity;
  }

  @Override
  public void onClick(View v) {
    // Opens the level list with request code 1, passing the "text" extra.
    Intent intent = new Intent(activity.activity, LevelActivity.class);
    intent.putExtra("text", "FROM RIGHT");
    activity.startWithTransition(intent, 1);
  }

}
