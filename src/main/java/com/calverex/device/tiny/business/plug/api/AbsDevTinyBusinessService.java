package com.calverex.device.tiny.business.plug.api;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

/** Cloud activation of devices that connect through a small business module. */
public abstract class AbsDevTinyBusinessService extends MicroService {

    /** Hears whether the activation is still running. */
    public interface ActivationStatusCallback {
        void onStatus(boolean loading);
    }

    public abstract boolean isSupportConnectCloudActivation(Context context, String devId);

    public abstract void connectCloudActivation(Context context, String devId, ActivationStatusCallback callback);
}
