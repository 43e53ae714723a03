/*
 * Builds a notification from the received intent's title and message extras and posts it. Its
 * content intent names an activity class, so tapping the notification opens that activity and
 * dismisses the notification.
 */
package com.selrevik.basketball;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarms that MainActivity.SetNotification sets and posts the reminder under the
 * intent's id. Tapping it opens the class named in unityClass.
 */
public class MyReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The id (0 when absent) is both the PendingIntent request code and the notification id. A
        // later alarm with the same id therefore replaces the posted notification, and
        // FLAG_UPDATE_CURRENT puts the new extras into the existing pending intent.
        int id = intent.getIntExtra("id", 0);
        Intent open = new Intent().setClassName(context, intent.getStringExtra("unityClass"));
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
