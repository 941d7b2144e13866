// Stand-in for the platform SDK's firmware instance of one device, over the in-memory store.
package com.calverex.smart.sdk.api;

import com.calverex.smart.home.sdk.PlatformStore;

public class IThingOta {
    private final String devId;

    public IThingOta(String devId) {
        this.devId = devId;
    }

    /** The device's firmware modules; an unknown device fails. */
    public void getOtaInfo(IGetOtaInfoCallback callback) {
        if (PlatformStore.get().getDeviceBean(devId) == null) {
            callback.onFailure(PlatformStore.ERROR_NOT_FOUND, "device " + devId + " not found");
        } else {
            callback.onSuccess(PlatformStore.get().getUpgradeInfo(devId));
        }
    }
}
