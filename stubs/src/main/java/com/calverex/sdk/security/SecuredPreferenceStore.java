// Stand-in for the platform's secured preference store: a private SharedPreferences file of the app
// (the platform's keystore encryption of it is not rebuilt).
package com.calverex.sdk.security;

import android.content.SharedPreferences;

import com.calverex.smart.api.MicroContext;

public final class SecuredPreferenceStore {
    private static SecuredPreferenceStore instance;

    private final SharedPreferences prefs;

    private SecuredPreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SecuredPreferenceStore getSharedInstance() {
        if (instance == null) {
            instance = new SecuredPreferenceStore(
                    MicroContext.getApplication().getSharedPreferences("secured_preference_store", 0));
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
