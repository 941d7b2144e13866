// Stand-in for the platform's home SDK entry point. Its data instance is the in-memory cloud,
// PlatformStore.
package com.calverex.smart.home.sdk;

public final class ThingHomeSdk {
    private ThingHomeSdk() {
    }

    public static PlatformStore getDataInstance() {
        return PlatformStore.get();
    }
}
