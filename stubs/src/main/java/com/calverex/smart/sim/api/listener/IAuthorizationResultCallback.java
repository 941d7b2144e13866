// Stand-in for the platform's IoT SIM card API: the real-name check's answer.
package com.calverex.smart.sim.api.listener;

import com.calverex.smart.device.iotcard.bean.RealNameAuthBean;

public interface IAuthorizationResultCallback {
    void onSuccess(RealNameAuthBean authData);

    void onError(String errCode, String errMsg);
}
