// Stand-in for the platform's per-user secure preferences: a private SharedPreferences file of the
// app (the platform's encryption of it is not rebuilt).
package com.calverex.smart.android.sec.storage;

import android.content.SharedPreferences;

import com.calverex.smart.api.MicroContext;

public final class ThingSecurityUserSharePreferenceUtil {
    private ThingSecurityUserSharePreferenceUtil() {
    }

    private static SharedPreferences prefs() {
        return MicroContext.getApplication().getSharedPreferences("security_preferences_user", 0);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
