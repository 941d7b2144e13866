// Stand-in for the home SDK's handle on one scene: enabling an automation, and running a scene's
// actions on the in-memory devices (data points set, switched or toggled; scenes enabled or
// disabled; an offline device keeps its data points). Delays do not wait here.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.bean.scene.SceneTask;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.Map;

public final class ThingScene {
    private final PlatformStore store = PlatformStore.get();
    private final ThingSceneManager manager;
    private final String sceneId;

    ThingScene(ThingSceneManager manager, String sceneId) {
        this.manager = manager;
        this.sceneId = sceneId;
    }

    public void enableScene(String sceneId, IResultCallback callback) {
        setEnabled(sceneId, true, callback);
    }

    public void disableScene(String sceneId, IResultCallback callback) {
        setEnabled(sceneId, false, callback);
    }

    private void setEnabled(String id, boolean enabled, IResultCallback callback) {
        SceneBean scene = store.getScene(id);
        if (scene == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "scene not found: " + id);
            return;
        }
        scene.enabled = enabled;
        callback.onSuccess();
        manager.tellEnabled(id, enabled);
        manager.tellUpdate();
    }

    public void executeScene(IResultCallback callback) {
        SceneBean scene = store.getScene(sceneId);
        if (scene == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "scene not found: " + sceneId);
            return;
        }
        synchronized (store) {
            for (SceneTask task : scene.actions) {
                if (!task.devDelMark) {
                    run(task);
                }
            }
        }
        callback.onSuccess();
    }

    private void run(SceneTask task) {
        String executor = String.valueOf(task.actionExecutor);
        switch (executor) {
            case "dpIssue":
                setDps(store.getDeviceBean(task.entityId), task.executorProperty, false);
                break;
            case "toggle":
                setDps(store.getDeviceBean(task.entityId), task.executorProperty, true);
                break;
            case "deviceGroupDpIssue":
                GroupBean group = store.getGroupBean(Long.parseLong(task.entityId));
                if (group != null) {
                    for (DeviceBean device : group.deviceBeans) {
                        setDps(device, task.executorProperty, false);
                    }
                }
                break;
            case "ruleEnable":
            case "ruleDisable":
                SceneBean other = store.getScene(task.entityId);
                if (other != null) {
                    other.enabled = executor.equals("ruleEnable");
                }
                break;
            default:
                break;
        }
    }

    /** Sets the data points of an online device; a toggle flips each named boolean point instead. */
    private static void setDps(DeviceBean device, Map<String, Object> dps, boolean toggle) {
        if (device == null || !Boolean.TRUE.equals(device.getIsOnline())) {
            return;
        }
        for (Map.Entry<String, Object> dp : dps.entrySet()) {
            Object value = dp.getValue();
            if (toggle) {
                value = !Boolean.TRUE.equals(device.dps.get(dp.getKey()));
            }
            device.dps.put(dp.getKey(), value);
        }
    }

    /** Nothing is held per handle. */
    public void onDestroy() {
    }
}
