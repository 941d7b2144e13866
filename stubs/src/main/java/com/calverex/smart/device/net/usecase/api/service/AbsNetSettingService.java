// Stand-in for the platform's device network settings service API.
package com.calverex.smart.device.net.usecase.api.service;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsNetSettingService extends MicroService {

    /** Hears the result of the network settings page. */
    public interface NetSettingCallback {
        void onResult(boolean changed);
    }

    public abstract void gotoDeviceNetworkSettingControllerWithDevId(Context context, String devId, NetSettingCallback callback);
}
