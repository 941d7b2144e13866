// Stand-in for the smart-home platform's timer SDK: the BLE link to a device that timer commands go over.
package com.calverex.smart.timer.sdk.repository.api;

import com.calverex.smart.android.ble.api.OnBleSendChannelListener;
import com.calverex.smart.android.ble.api.OnBleToDeviceListener;

public interface ITimerBleManager {
    void registerBleRespListener(OnBleToDeviceListener listener);

    void unRegisterBleRespListener(OnBleToDeviceListener listener);

    void publishTransparentData(String devId, byte[] data, OnBleSendChannelListener listener);
}
