// Stand-in for the platform's device location permission service API.
package com.calverex.smart.location.api;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

public abstract class IPluginLocationManagerService extends MicroService {
    public abstract boolean isSupportDeviceLocationManage(String devId);

    /** "true" when the device may use the phone's location. */
    public abstract String getDeviceLocationStatus(String devId);

    public abstract void goLocationManager(Context context, String devId, int requestCode);
}
