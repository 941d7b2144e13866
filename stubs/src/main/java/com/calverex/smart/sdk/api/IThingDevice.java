// Stand-in for the platform SDK's device handle (ThingHomeSdk.newDeviceInstance, see ThingDevice).
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;

public interface IThingDevice {
    void requestWifiSignal(WifiSignalListener listener);

    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    /** Sends data points (a JSON object of dp id to value) to the device. */
    void publishDps(String dps, IResultCallback callback);

    void publishDps(String dps, ThingDevicePublishModeEnum mode, IResultCallback callback);

    void renameDevice(String name, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void resetFactory(IResultCallback callback);

    void onDestroy();
}
