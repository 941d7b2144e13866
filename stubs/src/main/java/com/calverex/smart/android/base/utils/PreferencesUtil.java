// Stand-in for the platform's PreferencesUtil: the app's shared preferences.
package com.calverex.smart.android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calverex.smart.api.MicroContext;

public class PreferencesUtil {

    private static SharedPreferences preferences() {
        return MicroContext.getApplication().getSharedPreferences("thing_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void set(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
