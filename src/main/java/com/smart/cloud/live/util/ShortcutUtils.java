/*
 * Asks the launcher to pin a home-screen shortcut built from an id, labels, an icon resource and a
 * list of intents. The request is made only when the launcher supports pinning. A broadcast
 * PendingIntent is passed as the callback that the system fires once the shortcut is pinned. The
 * analytics hooks wrap its creation.
 */
package com.smart.cloud.live.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ShortcutUtils {

    public static boolean isRequestPinShortcutSupported(Context ctx) {
        // A null context counts as unsupported rather than throwing.
        if (null == ctx) return false;
        return ShortcutManagerCompat.isRequestPinShortcutSupported(ctx);
    }

    /**
     * intents must have at least one element. The icon must be a drawable resource id from this
     * app.
     */
    private static ShortcutInfoCompat getShortcutInfoCompatParam(Context ctx, String id, @NonNull @Size(min = 1) Intent[] intents, String shortLabel, String longLabel, @DrawableRes int icon){
        return new ShortcutInfoCompat.Builder(ctx, id)
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(IconCompat.createWithResource(ctx, icon))
                .setIntents(intents)
                .build();
    }

    public static boolean createPinnedShortcut(Context ctx, String id, @NonNull @Size(min = 1) Intent[] intents, String shortLabel, String longLabel, @DrawableRes int icon) {
        if (!isRequestPinShortcutSupported(ctx)) return false;
        ShortcutInfoCompat shortcutInfo = getShortcutInfoCompatParam(ctx, id, intents, shortLabel, longLabel, icon);
        // This result intent is what the system broadcasts back through successCallback after the
        // user confirms the pin.
        Intent pinnedShortcutCallbackIntent = ShortcutManagerCompat.createShortcutResultIntent(ctx, shortcutInfo);
        // Before Android 12 no mutability flag is given. From Android 12 the callback is
        // immutable, as the platform requires an explicit flag.
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        PushAutoTrackHelper.hookIntentGetBroadcast(ctx, 0, pinnedShortcutCallbackIntent,flags);
        PendingIntent successCallback = PendingIntent.getBroadcast(ctx,
                0, pinnedShortcutCallbackIntent,flags);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(successCallback, ctx, 0, pinnedShortcutCallbackIntent,flags);
        // Returns whether the request reached the launcher, not whether the user pinned the
        // shortcut.
        return ShortcutManagerCompat.requestPinShortcut(ctx, shortcutInfo, successCallback.getIntentSender());
    }

}
