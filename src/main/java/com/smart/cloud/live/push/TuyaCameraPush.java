/*
 * A lazily created singleton that customises the camera settings screen and subscribes to camera
 * push data. registerCameraPushListener is guarded by isRegisterPush, so repeated calls do nothing
 * until unRegisterCameraPushListener clears the flag. The camera object and callback stored during
 * registration are the ones passed when unregistering, so unregister relies on an earlier
 * register.
 */
package com.smart.cloud.live.push;

import android.app.Activity;
import android.text.TextUtils;

import com.smart.cloud.live.ActivityLifecycleCallbackWrapper;
import com.smart.cloud.live.device.view.DeviceUpgradeActivity;
import com.smart.cloud.live.sdk.TuyaRedirectEvent;
import com.smart.cloud.live.sdk.manager.CameraManager;
import com.smart.cloud.live.sdk.manager.TuyaServiceManager;
import com.calverex.smart.android.camera.api.IThingHomeCamera;
import com.calverex.smart.android.camera.api.bean.CameraPushDataBean;
import com.calverex.smart.ipc.panel.api.AbsCameraUiService;
import com.calverex.smart.ipc.panel.api.ThingCameraSettingConfigBean;
import com.calverex.smart.sdk.api.IThingGetBeanCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaCameraPush {

    private boolean isRegisterPush;
    private IThingHomeCamera homeCamera;
    /**
     * Created on the first getInstance call, under a class-level lock re-checked inside the block.
     */
    private static TuyaCameraPush mInstance;

    private TuyaCameraPush() {
    }

    public static TuyaCameraPush getInstance() {
        if (mInstance == null) {
            synchronized (TuyaCameraPush.class) {
                if (mInstance == null) {
                    mInstance = new TuyaCameraPush();
                }
            }
        }
        return mInstance;
    }

    public void registerCameraPushListener() {
        if (isRegisterPush) {
            return;
        }
        AbsCameraUiService absCameraUiService = TuyaServiceManager.getAbsCameraUiService();
        if (absCameraUiService != null) {
            List<ThingCameraSettingConfigBean> list = new ArrayList<>();
            // Two custom items are configured: the first with a boolean flag and the second with a
            // click handler.
            list.add(new ThingCameraSettingConfigBean("cameraSetting_addToHomeCfgItem", false));
            list.add(new ThingCameraSettingConfigBean("cameraSetting_firmwareCfgItem", (itemBean, callback) -> {
                Activity topActivity = ActivityLifecycleCallbackWrapper.getTopActivity();
                // Opens the upgrade screen for the device id held in TuyaRedirectEvent. It does
                // nothing when no activity is on top or the id is empty.
                if (topActivity != null && !TextUtils.isEmpty(TuyaRedirectEvent.cameraDeviceId)) {
                    topActivity.startActivity(DeviceUpgradeActivity.gotoDeviceUpdateActivity(topActivity, TuyaRedirectEvent.cameraDeviceId));
                }
            }));
            absCameraUiService.configCameraSettingCustomItem(list);
        }
        // The flag is set even when the UI service was null, so the settings setup is not retried
        // on later calls.
        isRegisterPush = true;
        homeCamera = CameraManager.getInstance().getHomeCamera();
        // homeCamera is kept so that unregistering passes the same instance that was registered.
        CameraManager.getInstance().registerCameraPushListener(homeCamera,iTuyaGetBeanCallback);
    }

    public void unRegisterCameraPushListener() {
        isRegisterPush = false;
        // If register never ran, homeCamera is still null here.
        CameraManager.getInstance().unRegisterCameraPushListener(homeCamera,iTuyaGetBeanCallback);
    }

    /**
     * A single field instance is used so that unregister removes the same callback object that
     * register added.
     */
    private IThingGetBeanCallback<CameraPushDataBean> iTuyaGetBeanCallback = bean -> {
    };
}
