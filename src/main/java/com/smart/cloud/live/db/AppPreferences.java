package com.smart.cloud.live.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small app settings kept in shared preferences: the smart-home home chosen last (-1 while none
 * is chosen).
 */
public class AppPreferences {
    private static final String NAME = "app_preferences";
    private static final String TUYA_HOME_ID = "tuya_home_id";

    private AppPreferences() {
    }

    public static long getTuYaHomeId(Context context) {
        return preferences(context).getLong(TUYA_HOME_ID, -1L);
    }

    public static void saveTuYaHomeId(Context context, long homeId) {
        preferences(context).edit().putLong(TUYA_HOME_ID, homeId).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
