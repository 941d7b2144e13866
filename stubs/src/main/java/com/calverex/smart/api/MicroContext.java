// Stand-in for the platform's micro-service framework entry point: the application and the
// registry of services (see MicroServiceManager).
package com.calverex.smart.api;

import android.app.Application;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.api.service.MicroServiceManager;

public final class MicroContext {
    private static Application sApplication;

    private MicroContext() {
    }

    /** Set by the SDK's and the wrapper's init. */
    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static MicroServiceManager getServiceManager() {
        return MicroServiceManager.getInstance();
    }

    public static <T extends MicroService> T findServiceByInterface(String name) {
        return MicroServiceManager.getInstance().findServiceByInterface(name);
    }
}
