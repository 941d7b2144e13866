// Stand-in for the platform SDK's device handle (ThingHomeSdk.newDeviceInstance).
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;

public interface IThingDevice {
    void requestWifiSignal(WifiSignalListener listener);

    /** Sends data points, a JSON object of point id to value. */
    void publishDps(String dps, IResultCallback callback);

    void publishDps(String dps, ThingDevicePublishModeEnum mode, IResultCallback callback);

    void renameDevice(String name, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void resetFactory(IResultCallback callback);

    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    /** Drops the handle's listener. */
    void onDestroy();
}
