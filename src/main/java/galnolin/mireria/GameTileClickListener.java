package galnolin.mireria;

import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;

// Item click on the game grid
class GameTileClickListener implements AdapterView.OnItemClickListener {

  final GamePlayActivity activity;

  GameTileClickListener(GamePlayActivity gamePlayActivity) {
    activity = gamePlayActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    // readyForMove gates input. It is cleared below before the flip starts, and
    // FlipAnimatorListener sets it again once flipsDone reaches flipsInMove, so taps during a flip
    // are ignored.
    if (activity.readyForMove) {
      // Button sound
      if (activity.soundOn) {
        if (activity.soundPlayer.isPlaying()) {
          activity.soundPlayer.stopPlaying();
        }

        try {
          activity.soundPlayer.playRawResource(R.raw.button, false);
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        } catch (IllegalStateException e) {
          e.printStackTrace();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      // ++move and set move text
      activity.moveCount++;
      activity.moveCounter.setText("" + activity.moveCount);


      activity.readyForMove = false;

      // start card flipping animation
      activity.flipCard(v, position);

      activity.revealNeighbors(parent, position, activity.columns);

      activity.adCounter++;
      // After a reset to 1, the tenth following move reaches 11 and shows an ad.
      if (activity.adCounter == 11) {
        activity.showInterstitialAd();
        activity.adCounter = 1;
      }

    }

  }
}
