// Stand-in for the platform's base PreferencesUtil: the same preferences as the stencil's
// PreferencesUtil.
package com.calverex.smart.android.base.utils;

public class PreferencesUtil {

    public static String getString(String key, String defValue) {
        return com.calverex.stencil.utils.PreferencesUtil.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return com.calverex.stencil.utils.PreferencesUtil.getBoolean(key, defValue);
    }

    public static void set(String key, String value) {
        com.calverex.stencil.utils.PreferencesUtil.set(key, value);
    }

    public static void set(String key, boolean value) {
        com.calverex.stencil.utils.PreferencesUtil.set(key, value);
    }
}
