/*
 * Posts a notification whose custom layout shows the app icon, the app name and a fixed message.
 * Tapping it starts AppListActivity and dismisses the notification.
 */
package com.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.example.applistproject.AppListActivity;

import galnolin.mireria.R;

/**
 * Posts the notification that invites the user to the app list.
 */
public class NotificationInitializer {

	/**
	 * Nothing here checks for an earlier post, so each call builds and posts the notification
	 * anew.
	 */
	public static void initialize(Context context) {
		String appName = context.getString(R.string.app_name);
		String message = "Tap to see more apps";

		RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification);
		contentView.setImageViewResource(R.id.image, R.drawable.icon);
		contentView.setTextViewText(R.id.title, appName);
		contentView.setTextViewText(R.id.message, message);

		Intent intent = new Intent(context, AppListActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

		// The title and text are set as well as the custom content view, so they are there for any
		// view that does not use the layout.
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(appName)
				.setContentText(message)
				.setContent(contentView)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.build();

		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Because the id is fixed at 1, a later call replaces the posted notification rather than
		// adding another.
		manager.notify(1, notification);
	}
}
