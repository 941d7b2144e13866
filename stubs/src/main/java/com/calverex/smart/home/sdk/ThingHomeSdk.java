// Stand-in for the platform's home SDK entry point. Its data instance is the in-memory cloud,
// PlatformStore.
package com.calverex.smart.home.sdk;

import android.app.Application;

import com.calverex.smart.api.MicroContext;

public final class ThingHomeSdk {
    private ThingHomeSdk() {
    }

    public static void init(Application application) {
        MicroContext.init(application);
    }

    public static PlatformStore getDataInstance() {
        return PlatformStore.get();
    }
}
