/*
 * Turns the service into a foreground service showing a low-importance notification with the app's
 * name and launcher icon. On each start it creates the notification channel where the platform has
 * channels, builds the notification for that platform level and then calls startForeground.
 */
package com.smart.cloud.live.service.intercom;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.smart.cloud.live.R;

/**
 * Runs in the foreground during a video-intercom call, so the call keeps its camera and microphone
 * while the screen is in the background.
 */
public class TRTCForegroundService extends Service {

    /**
     * Channel id shared by the channel created and the notification built on Android 8 and later.
     */
    private static final String CHANNEL_ID = "trtc_call";
    /**
     * One fixed id, so each start replaces the same notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1001;

    public static Intent newIntentService(Context context) {
        return new Intent(context, TRTCForegroundService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8; creating one again with the same id is allowed. Low
        // importance makes it show without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // From Android 8 a notification needs a channel id, so the older constructor is used only
        // below that level.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        Notification notification = builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // If the system kills the service, it is not restarted by itself.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
