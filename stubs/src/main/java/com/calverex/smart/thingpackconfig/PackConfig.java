// Stand-in for the platform's app package switches: a bool resource of the key's name, else the default.
package com.calverex.smart.thingpackconfig;

import android.content.Context;

import com.calverex.smart.api.MicroContext;

public final class PackConfig {
    private PackConfig() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Context app = MicroContext.getApplication();
        int id = app.getResources().getIdentifier(key, "bool", app.getPackageName());
        return id == 0 ? defaultValue : app.getResources().getBoolean(id);
    }
}
