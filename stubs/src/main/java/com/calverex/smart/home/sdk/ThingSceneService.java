// Stand-in for the home SDK's scene service: its execute service takes one listener of the scene
// changes the cloud pushes.
package com.calverex.smart.home.sdk;

import com.calverex.smart.scene.api.service.SceneChangeCallback;

public final class ThingSceneService {
    static final ThingSceneService INSTANCE = new ThingSceneService();
    private SceneChangeCallback callback;

    private ThingSceneService() {
    }

    public ThingSceneService executeService() {
        return this;
    }

    public void registerDeviceMqttListener(SceneChangeCallback callback) {
        this.callback = callback;
    }

    public void unRegisterDeviceMqttListener() {
        callback = null;
    }
}
