// Stands in for the camera P2P SDK's constants: which SDK provider serves a device.
package com.calverex.smart.camera.ipccamerasdk.utils;

import com.calverex.smart.sdk.bean.DeviceBean;

public final class CameraConstant {
    public static final int SDK_PROVIDER_NONE = -1;
    public static final int SDK_PROVIDER_P2P = 2;

    private CameraConstant() {
    }

    /** A device of the home is served by the P2P provider; an unknown one by none. */
    public static int getSdkProvider(DeviceBean bean) {
        return bean == null ? SDK_PROVIDER_NONE : SDK_PROVIDER_P2P;
    }
}
