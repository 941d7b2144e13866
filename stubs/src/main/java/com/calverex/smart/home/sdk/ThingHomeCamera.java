// Stand-in for the platform SDK's camera service: it keeps the listeners of camera pushes, and a
// push that reaches the app from the cloud (push) goes to each of them.
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.camera.api.IThingHomeCamera;
import com.calverex.smart.android.camera.api.bean.CameraPushDataBean;
import com.calverex.smart.sdk.api.IThingGetBeanCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThingHomeCamera implements IThingHomeCamera {
    static final ThingHomeCamera INSTANCE = new ThingHomeCamera();

    private final List<IThingGetBeanCallback<CameraPushDataBean>> listeners = new CopyOnWriteArrayList<>();

    private ThingHomeCamera() {
    }

    @Override
    public void registerCameraPushListener(IThingGetBeanCallback<CameraPushDataBean> callback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    @Override
    public void unRegisterCameraPushListener(IThingGetBeanCallback<CameraPushDataBean> callback) {
        listeners.remove(callback);
    }

    /** A camera push from the cloud. */
    public void push(CameraPushDataBean bean) {
        for (IThingGetBeanCallback<CameraPushDataBean> listener : listeners) {
            listener.onResult(bean);
        }
    }
}
