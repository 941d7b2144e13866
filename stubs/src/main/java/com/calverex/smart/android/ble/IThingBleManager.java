// Stand-in for the platform's BLE manager (ThingHomeSdk.getBleManager): listeners of extension
// module states, and a Bluetooth device's firmware upgrade over the in-memory cloud (PlatformStore):
// the device's module of the given type that offers the version installs it. Its IoT channel takes
// the listeners of devices' frames and sends a frame to a device that the cloud knows.
package com.calverex.smart.android.ble;

import com.calverex.smart.android.ble.api.DevIotDataBean;
import com.calverex.smart.android.ble.api.ExtModuleStatusListener;
import com.calverex.smart.android.ble.api.OnBleIoTChannelListener;
import com.calverex.smart.android.ble.api.OnBleUpgradeListener;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IThingBleManager {
    private final List<ExtModuleStatusListener> extModuleListeners = new CopyOnWriteArrayList<>();
    private final List<OnBleIoTChannelListener> iotListeners = new CopyOnWriteArrayList<>();

    public void registerBleIotListener(OnBleIoTChannelListener listener) {
        if (!iotListeners.contains(listener)) {
            iotListeners.add(listener);
        }
    }

    public void unregisterBleIotListener(OnBleIoTChannelListener listener) {
        iotListeners.remove(listener);
    }

    /**
     * This stub sends no frame and only checks that the cloud knows the device, while the SDK
     * writes the data to the device over Bluetooth.
     */
    public void publishIoTTransparentData(String devId, DevIotDataBean data, IResultCallback callback) {
        if (PlatformStore.get().getDeviceBean(devId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no device " + devId);
            return;
        }
        callback.onSuccess();
    }

    public void registerExtModuleStatus(ExtModuleStatusListener listener) {
        if (!extModuleListeners.contains(listener)) {
            extModuleListeners.add(listener);
        }
    }

    public void unregisterExtModuleStatus(ExtModuleStatusListener listener) {
        extModuleListeners.remove(listener);
    }

    /**
     * This stub transfers no firmware and reports 100 percent at once, while the SDK reports
     * progress as the firmware is sent.
     */
    public void startBleOta(String uuid, int type, String version, String url, OnBleUpgradeListener listener) {
        DeviceBean device = PlatformStore.get().getDeviceByUuid(uuid);
        if (device == null) {
            listener.onFail(PlatformStore.ERROR_NOT_FOUND, "no Bluetooth device " + uuid);
            return;
        }
        for (UpgradeInfoBean info : PlatformStore.get().getUpgradeInfo(device.devId)) {
            if (info.type == type && version != null && version.equals(info.version)
                    && info.upgradeStatus != UpgradeInfoBean.STATUS_NO_NEW_VERSION) {
                info.currentVersion = version;
                info.upgradeStatus = UpgradeInfoBean.STATUS_NO_NEW_VERSION;
                listener.onUpgrade(100);
                listener.onSuccess();
                return;
            }
        }
        listener.onFail("NO_NEW_VERSION", "device " + device.devId + " offers no version " + version + " of module " + type);
    }
}
