// Stand-in for the platform SDK's listener of a pairing run: each device paired, the steps, and
// the error that ends the run.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IThingSmartActivatorListener {
    void onError(String errorCode, String errorMsg);

    void onActiveSuccess(DeviceBean deviceBean);

    void onStep(String step, Object data);
}
