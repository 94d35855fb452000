/*
 * Static wrappers that read or write one int or boolean in the default shared preferences of the
 * given context.
 */
package com.notification;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes single values in the default shared preferences.
 */
public class PreferenceHelper {

	/**
	 * Returns defaultValue when the key is absent.
	 */
	public static int getInt(String key, int defaultValue, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
	}

	public static void putInt(String key, int value, Context context) {
		// commit writes synchronously, and its success result is dropped.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
	}

	public static boolean getBoolean(String key, boolean defaultValue, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
	}

	public static void putBoolean(String key, boolean value, Context context) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
	}
}
