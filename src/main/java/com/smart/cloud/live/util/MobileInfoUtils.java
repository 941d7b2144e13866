/*
 * Reports whether battery optimisation already exempts the app, and opens the system screens for
 * the app's details and for the exemption request, both addressed by package name.
 */
package com.smart.cloud.live.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Opens the phone's settings that keep the app running in the background: auto-start (the app's
 * details page) and battery optimisation.
 */
public class MobileInfoUtils {
    private MobileInfoUtils() {
    }

    public static void startToAutoStartSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public static boolean hasIgnoredBatteryOptimize(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Counts as not exempt when no PowerManager is returned.
        return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static void ignoreBatteryOptimization(Context context) {
        // The package: URI names this app, so the system asks about this app alone instead of
        // showing the full list.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }
}
