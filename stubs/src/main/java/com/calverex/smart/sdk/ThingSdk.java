// Stands in for the smart-home platform SDK's entry: the application it was started with.
package com.calverex.smart.sdk;

import android.app.Application;

public final class ThingSdk {

    private static Application application;

    private ThingSdk() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** The application given to init, else the running process's application. */
    public static Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return application;
    }
}
