// Stand-in for the platform's app configuration: what the app offers, read from its pack switches
// (a bool resource of the switch's name; scenes are offered unless is_support_scene says otherwise).
package com.calverex.stencil.config;

import android.content.Context;

import com.calverex.smart.thingpackconfig.PackConfig;

public final class ThingAppConfig {
    private ThingAppConfig() {
    }

    public static AppConfigBean getAppConfigBean(Context context) {
        return new AppConfigBean();
    }

    public static final class AppConfigBean {
        public boolean isSupportScene() {
            return PackConfig.getBoolean("is_support_scene", true);
        }
    }
}
