// Stand-in for the platform stencil's global configuration: the application.
package com.calverex.stencil.app;

import android.app.Application;

import com.calverex.smart.api.MicroContext;

public final class GlobalConfig {
    private GlobalConfig() {
    }

    public static Application getApplication() {
        return MicroContext.getApplication();
    }
}
