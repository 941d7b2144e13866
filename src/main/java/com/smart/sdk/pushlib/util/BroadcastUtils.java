/*
 * Routes push events through androidx LocalBroadcastManager, so intents sent here reach only
 * receivers registered through it in the same process. Each call looks up the one shared manager
 * instance, so a receiver must be unregistered with the same object it was registered with.
 */
package com.smart.sdk.pushlib.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 推送事件在应用内的本地广播
 */
public final class BroadcastUtils {

    private BroadcastUtils() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void sendBroadcast(Context context, Intent intent) {
        // Delivery is asynchronous on the main thread, so this returns before any receiver runs.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
