/*
 * Posts app notifications on Android's notification channels and checks whether the user allows
 * them. initChannels should run before the other methods on Android 8.0 and later, because a
 * notification sent to a channel id that was never created does not appear there. showNotification
 * always reuses notification id 1, so each call replaces the last one, and
 * cancelNotificationMessage removes it. showMoreNotification takes a fresh notification id and
 * PendingIntent request code from two static counters on each call, so its notifications stack
 * side by side. Both show methods hand every PendingIntent and notify call to PushAutoTrackHelper,
 * which lets the Sensors analytics SDK record them.
 */
package com.smart.cloud.live.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;

import java.util.Arrays;
import java.util.List;

public final class NotificationHelper {
    /**
     * Channel ids that callers pass to showNotification or showMoreNotification. Each one must
     * match a channel built in initChannels.
     */
    public static final String CHANNEL_DEFAULT = "smart.live.default";
    public static final String CHANNEL_ALARM = "tuya_warnbell";
    public static final String CHANNEL_CALL = "smart.live.call";
    public static final String CHANNEL_OTHER = "smart.live.other";

    /**
     * Registers the four app channels in one batch and deletes the channel whose id is
     * "channel_id". Creating a channel that already exists does not reset settings the user has
     * changed, so calling this on every start is harmless.
     */
    public static void initChannels(Context context) {
        // Notification channels only exist from Android 8.0 (API 26). On older systems the channel
        // string passed to the builders is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        List<NotificationChannel> channels = Arrays.asList(
                createDefaultRemindChannel(context),
                createCallChannel(context),
                createAlarmChannel(context),
                createOtherChannel(context));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannels(channels);
        manager.deleteNotificationChannel("channel_id");
    }

    /**
     * Shows one notification with the fixed id 1, replacing any notification still shown under
     * that id. Nothing is posted when intent is null or AppHolder reports no icon (0).
     */
    public static void showNotification(Context context, String channel, String title, String content, Intent intent) {
        int icon = AppHolder.getAppIcon();
        if (null == intent || icon == 0) return;

        // With a constant request code and FLAG_UPDATE_CURRENT, an equal intent reuses the
        // existing PendingIntent and replaces its extras, so tapping an older notification opens
        // the newest intent data.
        int requestCode = 0;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Android 12 and later require an explicit mutability flag. There, FLAG_IMMUTABLE is
        // passed together with FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // The hook calls before and after getActivity pass the same arguments so the analytics SDK
        // can match the PendingIntent to its intent.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, flags);
        // The app icon is used both as the small icon and, decoded to a bitmap, as the large icon.
        // The colour is ARGB with full alpha.
        Notification notification = new NotificationCompat.Builder(context, channel)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(icon)
                .setColor(0xFFFEDA26)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setTicker(context.getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .build();
        // For the call channel, FLAG_INSISTENT repeats the notification sound until the user opens
        // or cancels the notification.
        if (CHANNEL_CALL.equals(channel)) {
            notification.flags |= Notification.FLAG_INSISTENT;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != manager) {
            manager.notify(1, notification);
            PushAutoTrackHelper.onNotify(manager, 1, notification);
        }
    }

    /**
     * Counters shared by all showMoreNotification calls. Ids start at 10, so they never collide
     * with id 1, which showNotification and cancelNotificationMessage use.
     */
    private static int notifiId = 10;
    private static int requestCode = 1000;

    public static void showMoreNotification(Context context, String channel, String title, String content, Intent intent) {
        int icon = AppHolder.getAppIcon();
        if (null == intent || icon == 0) return;

        // Post-increment: the first call gets 1000, the next 1001. A distinct request code gives
        // each notification its own PendingIntent, so an earlier notification keeps its own intent
        // extras.
        int request = requestCode++;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 this passes FLAG_IMMUTABLE on its own. Since each request code is new,
        // no existing PendingIntent is there to update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        PushAutoTrackHelper.hookIntentGetActivity(context, request, intent, flags);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, request, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, request, intent, flags);
        Notification notification = new NotificationCompat.Builder(context, channel)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(icon)
                .setColor(0xFFFEDA26)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setTicker(context.getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .build();
        if (CHANNEL_CALL.equals(channel)) {
            notification.flags |= Notification.FLAG_INSISTENT;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != manager) {
            // The id advances only when a manager was obtained, while the request code above
            // advances on every call that passes the intent and icon check.
            int id = notifiId++;
            manager.notify(id, notification);
            PushAutoTrackHelper.onNotify(manager, id, notification);
        }
    }

    /**
     * On Android 8.0 and later, an app-wide importance of IMPORTANCE_NONE counts as disabled
     * before the compat check runs. The compat check reflects the user's app-level notification
     * switch. Single channels the user has turned off are not checked here.
     */
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (null == manager || manager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    /**
     * Default-importance channel with blue lights and vibration. Like the other three channel
     * builders, it may only be called on API 26 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannel createDefaultRemindChannel(Context context) {
        String name = context.getString(R.string.notification_channel_message_remind);
        NotificationChannel channel = new NotificationChannel(CHANNEL_DEFAULT, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
        channel.enableVibration(true);
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannel createCallChannel(Context context) {
        String name = context.getString(R.string.notification_channel_call);
        NotificationChannel channel = new NotificationChannel(CHANNEL_CALL, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
        channel.enableVibration(true);
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannel createAlarmChannel(Context context) {
        String name = context.getString(R.string.notification_channel_alarm);
        // Alarm channel. It matches the default channel except for a red light.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ALARM, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        return channel;
    }

    /**
     * Low-importance channel with no lights or vibration, for notifications that should not
     * interrupt the user.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannel createOtherChannel(Context context) {
        String name = context.getString(R.string.notification_channel_other);
        NotificationChannel channel = new NotificationChannel(CHANNEL_OTHER, name, NotificationManager.IMPORTANCE_LOW);
        channel.enableLights(false);
        channel.enableVibration(false);
        return channel;
    }

    /**
     * Cancels only id 1, the notification from showNotification. Notifications from
     * showMoreNotification, with ids from 10 up, stay visible.
     */
    public static void cancelNotificationMessage(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != manager) {
            manager.cancel(1);
        }
    }

}
