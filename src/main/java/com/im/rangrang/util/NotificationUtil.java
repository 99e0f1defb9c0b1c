/*
 * Sets up and posts system notifications through the application context. initNotification
 * requests the notification permission and, through the shared callback, registers the
 * high-importance chat channel. sendNotification then posts to a given channel id such as
 * CHANNEL_CHAT. The other helpers report whether notifications are enabled, open the app's
 * notification settings, and cancel everything the app has posted.
 */
package com.im.rangrang.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.MyApplication;
import com.im.rangrang.R;

import java.util.List;
import java.util.Random;

public class NotificationUtil {

    /**
     * Must match the channel id passed to sendNotification for chat messages to use the vibrating,
     * high-importance channel registered below.
     */
    public static final String CHANNEL_CHAT = "channel_001";




    private static OnPermissionCallback getCallback() {
       return new OnPermissionCallback() {
           @Override
           public void onGranted(List<String> permissions, boolean allGranted) {
           NotificationManager notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
           NotificationChannel chatNotificationChannel = new NotificationChannel(CHANNEL_CHAT, "聊天消息", NotificationManager.IMPORTANCE_HIGH);
           chatNotificationChannel.enableVibration(true);



           //注册通道
           notificationManager.createNotificationChannel(chatNotificationChannel);




           }

           // Denial runs the same channel registration, so the channel is created whether or not
           // the permission was granted.
           @Override
           public void onDenied(List<String> permissions, boolean doNotAskAgain) {
               onGranted(permissions, false);
           }
       };
    }

    public static void initNotification(Context context){

        XXPermissions.with(context)
                .permission(android.Manifest.permission.POST_NOTIFICATIONS)

                .request(getCallback());

    }


    /**
     * DEFAULT_ALL turns on the default sound, vibration and lights, and auto-cancel dismisses the
     * entry when the user taps it and fires the given PendingIntent.
     */
    public static void sendNotification(String channel,  String title, String content, PendingIntent intent) {

        Context context =MyApplication.getInstance();

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(context, channel)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)

                .setAutoCancel(true)
                .build();

        // The id is a random number from 0 to 9999, so successive calls normally add separate
        // entries instead of replacing one another.
        mNotificationManager.notify(new Random().nextInt(10000), notification);

    }

    /**
     * Checks only the app-level notification switch, read through the application context so any
     * Context can be passed.
     */
    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(context.getApplicationContext());
        boolean isOpened = notification.areNotificationsEnabled();
        return isOpened;
    }

    public static void openPush(Activity activity){
        // 跳转到本应用的通知设置页面
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
        activity.startActivity(intent);
    }

    /**
     * Removes only the notifications this app has posted.
     */
    public static void clearAllNotification(Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
