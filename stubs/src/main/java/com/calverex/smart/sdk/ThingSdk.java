// Stands in for the smart-home platform SDK's entry: the application it runs in.
package com.calverex.smart.sdk;

import android.app.Application;

import com.calverex.smart.api.MicroContext;

public final class ThingSdk {

    private ThingSdk() {
    }

    /** The application the platform was started with, else the running process's application. */
    public static Application getApplication() {
        if (MicroContext.getApplication() != null) {
            return MicroContext.getApplication();
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
