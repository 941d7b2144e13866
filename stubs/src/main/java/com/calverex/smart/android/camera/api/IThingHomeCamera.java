// Stand-in for the platform SDK's camera service (ThingHomeSdk.getCameraInstance): the listeners
// of camera pushes.
package com.calverex.smart.android.camera.api;

import com.calverex.smart.android.camera.api.bean.CameraPushDataBean;
import com.calverex.smart.sdk.api.IThingGetBeanCallback;

public interface IThingHomeCamera {
    void registerCameraPushListener(IThingGetBeanCallback<CameraPushDataBean> callback);

    void unRegisterCameraPushListener(IThingGetBeanCallback<CameraPushDataBean> callback);
}
