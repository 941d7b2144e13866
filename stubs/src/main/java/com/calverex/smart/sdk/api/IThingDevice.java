// Stand-in for the platform SDK's device handle.
package com.calverex.smart.sdk.api;

public interface IThingDevice {
    void requestWifiSignal(WifiSignalListener listener);
}
