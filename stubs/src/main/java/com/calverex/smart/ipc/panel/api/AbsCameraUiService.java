// Stand-in for the platform's camera panel UI service: a micro-service that the app looks up by its
// interface name, and to which it hands the custom items of the camera settings page.
package com.calverex.smart.ipc.panel.api;

import com.calverex.smart.api.service.MicroService;

import java.util.List;

public abstract class AbsCameraUiService extends MicroService {
    public abstract void configCameraSettingCustomItem(List<ThingCameraSettingConfigBean> items);
}
