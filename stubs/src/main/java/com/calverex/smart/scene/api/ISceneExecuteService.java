// Stand-in for the scene SDK's execution service: runs a tap-to-run scene on the in-memory devices
// and reports each action's result to the scene's monitors.
package com.calverex.smart.scene.api;

import com.calverex.smart.scene.execute.model.ActionExecuteResult;
import com.calverex.smart.scene.execute.model.ExecuteScene;

import java.util.List;

public interface ISceneExecuteService {
    interface ExecuteResultListener {
        void onResult(List<ActionExecuteResult> results);
    }

    void executeScene(ExecuteScene scene, IResultCallback<Boolean> callback);

    /** The listener hears the scene's latest results at once, if it has run, and every later run. */
    void monitorExecuteResult(ExecuteScene scene, ExecuteResultListener listener);

    void releaseDeviceMonitor(ExecuteScene scene);

    /** The one listener of scene changes pushed over MQTT; a later one replaces it. */
    void registerDeviceMqttListener(com.calverex.smart.scene.api.service.SceneChangeCallback callback);

    void unRegisterDeviceMqttListener();
}
