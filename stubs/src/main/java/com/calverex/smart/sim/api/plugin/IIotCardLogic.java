// Stand-in for the platform's IoT SIM card logic: real-name check and data recharge.
package com.calverex.smart.sim.api.plugin;

import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sim.api.listener.IAuthorizationResultCallback;

public interface IIotCardLogic {
    void checkRealNameAuthStatus(String devId, IAuthorizationResultCallback callback);

    void checkCardDataRecharge(String devId, String iccid, IThingDataCallback<Object> callback);
}
