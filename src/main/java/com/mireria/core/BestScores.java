/*
 * Stores and reads each level's best score as an int in the default SharedPreferences, under the
 * key "best" followed by the level number. A level with no saved score reads as 0.
 */
package com.mireria.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BestScores {
	 public static int getBestScore(Context context, int level) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            return sharedPrefs.getInt("best" + level, 0);
    }

    public static void setBestScore(Context context, int level, int score) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putInt("best" + level, score);
            // commit writes synchronously before returning.
            editor.commit();
    }
}
