/*
 * Loads one sound resource into a SoundPool and plays it at a volume scaled to the current music
 * stream level. It can also pause and stop that sound on request.
 */
package com.mireria.core;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundEffectPlayer {
    Context context;
    int soundId = 1;
    int streamId;
    SoundPool soundPool;
    boolean enabled = true;
    HashMap soundIds;
    public SoundEffectPlayer(Context context, int resID){
        this.context = context;
        // At most 4 streams of this pool can play at the same time.
        soundPool = new SoundPool(4,AudioManager.STREAM_MUSIC,50);
        soundIds = new HashMap();
        soundIds.put(soundId, soundPool.load(context, resID, 1));
    }
    public void playSound() {
        if(enabled) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Converts the stream level to the 0 to 1 range SoundPool expects. For example, level
            // 5 of 15 gives about 0.33.
            float volume = actualVolume / maxVolume;
            int priority = 1;
            // SoundPool repeats the sound this many extra times, so it plays 21 times in all.
            int loop = 20;
            float normal_playback_rate = 1f;
            streamId = soundPool.play(soundId, volume, volume, priority, loop, normal_playback_rate);
        }
    }

    /**
     * streamId holds only the most recent play. autoPause pauses every active stream of the pool,
     * while stop ends only that last one.
     */
    public void pauseSound() {
        soundPool.autoPause();
        soundPool.stop(streamId);
    }
}
