// Stands in for the camera SDK's entry: the home's devices and a camera session per device.
package com.calverex.smart.android.camera.sdk;

import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P;
import com.calverex.smart.camera.middleware.p2p.ThingSmartCameraP2P;
import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public final class ThingIPCSdk {

    private static final HomeProxy HOME_PROXY = new HomeProxy();

    private ThingIPCSdk() {
    }

    public static HomeProxy getHomeProxy() {
        return HOME_PROXY;
    }

    public static IThingSmartCameraP2P<Object> createCameraP2P(String devId) {
        return new ThingSmartCameraP2P(devId);
    }

    public static final class HomeProxy {
        public PlatformStore getDataInstance() {
            return ThingHomeSdk.getDataInstance();
        }
    }
}
