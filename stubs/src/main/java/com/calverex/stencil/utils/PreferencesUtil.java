// Stand-in for the platform stencil's preferences: one private SharedPreferences file.
package com.calverex.stencil.utils;

import android.content.SharedPreferences;

import com.calverex.smart.api.MicroContext;

public final class PreferencesUtil {
    private PreferencesUtil() {
    }

    private static SharedPreferences prefs() {
        return MicroContext.getApplication().getSharedPreferences("stencil_preferences", 0);
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static Boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static Boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
