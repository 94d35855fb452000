/*
 * Reads the default display's width or height in pixels. It uses Display.getSize on newer API
 * levels and the older getWidth and getHeight calls below them. Each dimension has one method that
 * takes an Activity and one that takes a Context and casts it to Activity.
 */
package com.mireria.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;

public class DisplayUtils {

	public static int getScreenHeight(Activity activity) {

		int height;
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		int currentapiVersion = Build.VERSION.SDK_INT;
		// Height uses getSize from API 13 on. The older getHeight call is used otherwise.
		if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(size);
			height = size.y;
		} else {
			height = display.getHeight();
		}
		return height;
	}

	public static int getScreenHeightFromContext(Context context) {
		int height;
		// A Context that is not an Activity, such as the application context, throws
		// ClassCastException here.
		Activity activity = (Activity) context;
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		int currentapiVersion = Build.VERSION.SDK_INT;
		if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(size);
			height = size.y;
		} else {
			height = display.getHeight();
		}
		return height;
	}

	/**
	 * Uses the same branch as getScreenHeight but reads the x component.
	 */
	public static int getScreenWidth(Activity activity) {

		int width;
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		int currentapiVersion = Build.VERSION.SDK_INT;
		if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(size);
			width = size.x;
		} else {
			width = display.getWidth();
		}
		return width;
	}

	public static int getScreenWidthFromContext(Context context) {
		int width;
		// Uses the same cast as getScreenHeightFromContext, so it needs an Activity-backed Context
		// as well.
		Activity activity = (Activity) context;
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		int currentapiVersion = Build.VERSION.SDK_INT;
		if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(size);
			width = size.x;
		} else {
			width = display.getWidth();
		}
		return width;
	}
}
