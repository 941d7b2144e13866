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

    private IOtaListener otaListener;

    public void setOtaListener(IOtaListener listener) {
        otaListener = listener;
    }

    /**
     * Upgrades every module that has a new version ready: each reports full progress and success,
     * and then runs its new version. With none ready the listener hears a failure.
     */
    public void startOta() {
        IOtaListener listener = otaListener;
        boolean any = false;
        for (com.calverex.smart.android.device.bean.UpgradeInfoBean info : PlatformStore.get().getUpgradeInfo(devId)) {
            if (info.upgradeStatus == com.calverex.smart.android.device.bean.UpgradeInfoBean.STATUS_READY) {
                any = true;
                info.currentVersion = info.version;
                info.upgradeStatus = com.calverex.smart.android.device.bean.UpgradeInfoBean.STATUS_NO_NEW_VERSION;
                if (listener != null) {
                    listener.onProgress(info.type, 100);
                    listener.onSuccess(info.type);
                }
            }
        }
        if (!any && listener != null) {
            listener.onFailure(0, "NO_NEW_VERSION", "device " + devId + " has no firmware to upgrade");
        }
    }

    public void onDestroy() {
        otaListener = null;
    }
}
