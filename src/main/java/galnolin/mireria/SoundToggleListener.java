/*
 * Each click flips soundEnabled, swaps the button image to match and stores the new value under
 * the "sound" preference. Turning sound off stops musicPlayer, and turning it on starts musicc.
 */
package galnolin.mireria;

import android.content.SharedPreferences;
import android.view.View;

import java.io.IOException;

class SoundToggleListener implements View.OnClickListener {

  final FirstActivity activity;

  SoundToggleListener(FirstActivity firstActivity) {
    activity = firstActivity;
  }

  @Override
  public void onClick(View view) {

    if (activity.soundEnabled) {

      activity.soundEnabled = false;
      activity.musicPlayer.stopPlaying();

      activity.soundButton.setBackgroundResource(R.drawable.sound_off);

      final SharedPreferences.Editor editor = activity.preferences.edit();
      editor.putBoolean("sound", activity.soundEnabled);
      // commit writes synchronously, so the stored "sound" matches soundEnabled before the method
      // returns.
      editor.commit();

    } else {

      activity.soundButton.setBackgroundResource(R.drawable.sound_on);

      activity.soundEnabled = true;

      final SharedPreferences.Editor editor = activity.preferences.edit();
      editor.putBoolean("sound", activity.soundEnabled);
      editor.commit();

      // Playback errors are printed and swallowed, so soundEnabled stays true and saved even if
      // the music fails to start.
      try {
        // Passes true, where the tile click sound passes false.
        activity.musicPlayer.playRawResource(R.raw.musicc, true);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
