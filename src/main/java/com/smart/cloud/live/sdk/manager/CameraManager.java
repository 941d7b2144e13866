/*
 * Thin singleton over the home SDK camera. It hands out the home camera, adds or removes a
 * push-data callback on a camera the caller passes in, and opens the doorbell or monitoring panel
 * by routing a named URL with a Bundle of extras. A callback registered on a camera should be
 * removed from that same camera with the same callback.
 */
package com.smart.cloud.live.sdk.manager;

import android.os.Bundle;

import com.calverex.smart.android.camera.api.IThingHomeCamera;
import com.calverex.smart.android.camera.api.bean.CameraPushDataBean;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.router.UrlBuilder;
import com.calverex.smart.api.router.UrlRouter;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingGetBeanCallback;

public class CameraManager {

    private static CameraManager mInstance;

    public static CameraManager getInstance() {
        // Lazy creation under the class lock. The second null check stops two threads that both
        // saw null from each building an instance.
        if (mInstance == null) {
            synchronized (CameraManager.class) {
                if (mInstance == null) {
                    mInstance = new CameraManager();
                }
            }
        }
        return mInstance;
    }

    private CameraManager() {
    }

    /*获取*/
    public IThingHomeCamera getHomeCamera() {
        return ThingHomeSdk.getCameraInstance();
    }

    /*注册*/
    public void registerCameraPushListener(IThingHomeCamera iTuyaHomeCamera, IThingGetBeanCallback<CameraPushDataBean> callback) {
        // A null camera makes registration a silent no-op, so the caller gets neither push events
        // nor an error.
        if (iTuyaHomeCamera == null) {
            return;
        }
        iTuyaHomeCamera.registerCameraPushListener(callback);
    }

    /*取消注册*/
    public void unRegisterCameraPushListener(IThingHomeCamera iTuyaHomeCamera, IThingGetBeanCallback<CameraPushDataBean> callback) {
        if (iTuyaHomeCamera == null) {
            return;
        }
        iTuyaHomeCamera.unRegisterCameraPushListener(callback);
    }

    /*跳转门铃面板*/
    public void gotoCameraDoorbellPanel(String devId) {
        Bundle bundle = new Bundle();
        bundle.putString("devId", devId);
        // The application context from MicroContext is used, so no Activity is needed to open the
        // panel.
        UrlBuilder urlBuilder = new UrlBuilder(MicroContext.getApplication(), "camera_door_bell").putExtras(bundle);
        UrlRouter.execute(urlBuilder);
    }

    /*跳转监控面板*/
    public void gotoCameraActionDoorbell(String cameraUuid, long messageTime) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_camera_uuid", cameraUuid);
        // messageTime is passed as a long under the start-time key, next to the camera uuid.
        bundle.putLong("doorbell_start_time", messageTime);
        UrlBuilder urlBuilder = new UrlBuilder(MicroContext.getApplication(), "camera_action_doorbell").putExtras(bundle);
        UrlRouter.execute(urlBuilder);
    }
}
