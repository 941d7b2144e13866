// Stand-in for the platform's custom item of the camera settings page: an item key with whether
// it shows, or an item that runs the app's action when tapped.
package com.calverex.smart.ipc.panel.api;

import com.calverex.smart.sdk.api.IResultCallback;

public class ThingCameraSettingConfigBean {
    /** The app's action for a tapped item; it answers the settings page through the callback. */
    public interface OnItemClickListener {
        void onClick(ThingCameraSettingConfigBean itemBean, IResultCallback callback);
    }

    private final String key;
    private final boolean show;
    private final OnItemClickListener listener;

    public ThingCameraSettingConfigBean(String key, boolean show) {
        this.key = key;
        this.show = show;
        this.listener = null;
    }

    public ThingCameraSettingConfigBean(String key, OnItemClickListener listener) {
        this.key = key;
        this.show = true;
        this.listener = listener;
    }
}
