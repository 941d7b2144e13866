// Stand-in for the platform's secure preferences: a private SharedPreferences file of the app
// (the platform's encryption of it is not rebuilt).
package com.calverex.smart.android.sec.storage;

import android.content.SharedPreferences;

import com.calverex.smart.api.MicroContext;

public final class ThingSecurityPreferenceGlobalUtil {
    private ThingSecurityPreferenceGlobalUtil() {
    }

    private static SharedPreferences prefs() {
        return MicroContext.getApplication().getSharedPreferences("security_preferences_global", 0);
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static Boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }
}
