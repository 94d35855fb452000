package com.mireria.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import java.io.IOException;

/**
 * Plays sounds on the alarm stream and controls vibration.
 */
public class AudioPlayer {
    Context context;
    final AudioManager audioManager;
    int playingId = -1;
    MediaPlayer mediaPlayer;
    int previousVolume;
    public AudioPlayer(Context context){
        this.mediaPlayer = new MediaPlayer();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.context = context;
    }

    int getMaxVolume(){
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
    }
    void setVolume(int volume){
        // Set the alarm stream volume to the given level
        audioManager.setStreamVolume(
                AudioManager.STREAM_ALARM,
                volume,
                0);
    }
    /**
     * Does nothing if something is already playing; the file descriptor is closed in both cases.
     */
    public void playRawResource(int resID, boolean loop) throws IOException {
        AssetFileDescriptor afd = context.getResources().openRawResourceFd(resID);
        if(!mediaPlayer.isPlaying()){
            // A fresh player is created each time, so a player that was stopped and reset is never
            // restarted directly; the old one is released first.
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mediaPlayer.setLooping(loop);
            mediaPlayer.prepare();
            mediaPlayer.start();
        }
        afd.close();
    }
    /**
     * Same rule as above: the request is ignored while playback is running.
     */
    void playUri(Uri uri, boolean loop) throws IOException {
        if(!mediaPlayer.isPlaying()){
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mediaPlayer.setLooping(loop);
            mediaPlayer.prepare();
            mediaPlayer.start();
        }
    }
    public void stopPlaying(){
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            // After reset, isPlaying() is false, so the next play call builds a new player.
            mediaPlayer.reset();
        }

    }
    /**
     * Stops playback and frees the player for good; call it when the owner is destroyed.
     */
    public void release(){
        mediaPlayer.release();
    }
    public boolean isPlaying(){
        return mediaPlayer.isPlaying();
    }
    /**
     * Falls back from alarm to notification to ringtone, and may still return null if none is set.
     */
    public Uri getDefaultRingtoneUri(){

        Uri alarmURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (alarmURI == null) {
            //If Alarm is null, use Notification as alternative
            alarmURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmURI == null) {
                //If Notification is null, use Ringtone as alternative
                alarmURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            }
        }
        return alarmURI;
    }
    public void startVibration(){
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The first element is the delay before vibrating,
        // then the elements alternate between vibrate and sleep durations
        long[] pattern = {1000, 2000};
// 0 means to repeat the pattern forever
        int repeat = 0;
        v.vibrate(pattern, repeat);

    }
    public void stopVibration(){
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.cancel();
    }
}
