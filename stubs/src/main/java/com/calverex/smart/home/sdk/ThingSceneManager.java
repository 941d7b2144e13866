// Stand-in for the home SDK's scene list service, over the in-memory cloud (PlatformStore); it is
// also the scene service (getSceneServiceInstance), whose executeService() keeps one change callback.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.scene.api.service.SceneChangeCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.ISmartUpdateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThingSceneManager {
    private final PlatformStore store = PlatformStore.get();
    private final List<ISmartUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile SceneChangeCallback changeCallback;

    ThingSceneManager() {
    }

    public void getSimpleSceneList(long homeId, IThingResultCallback<List<SceneBean>> callback) {
        if (store.getHomeBean(homeId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + homeId);
            return;
        }
        callback.onSuccess(store.getHomeScenes(homeId));
    }

    public void getSceneDetail(long homeId, String sceneId, IThingResultCallback<SceneBean> callback) {
        SceneBean scene = store.getScene(sceneId);
        if (scene == null || !store.getHomeScenes(homeId).contains(scene)) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no scene " + sceneId + " in home " + homeId);
            return;
        }
        callback.onSuccess(scene);
    }

    public void sortSceneList(long homeId, List<String> sceneIds, IResultCallback callback) {
        if (store.getHomeBean(homeId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + homeId);
            return;
        }
        store.sortScenes(homeId, sceneIds);
        callback.onSuccess();
        tellUpdate();
    }

    void tellUpdate() {
        for (ISmartUpdateListener listener : listeners) {
            listener.onSmartUpdateListener();
        }
    }

    private final List<SceneChangeCallback> changeListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Hears every scene change of the store (added, updated, deleted, enabled, disabled). */
    public void addSceneChangeListener(SceneChangeCallback listener) {
        changeListeners.add(listener);
    }

    public void removeSceneChangeListener(SceneChangeCallback listener) {
        changeListeners.remove(listener);
    }

    /** Tells the change listeners that a scene was added (0), updated (1) or deleted (2). */
    void tellChanged(String sceneId, int change) {
        for (SceneChangeCallback listener : changeListeners) {
            if (change == 0) {
                listener.onAddScene(sceneId);
            } else if (change == 1) {
                listener.onUpdateScene(sceneId);
            } else {
                listener.onDeleteScene(sceneId);
            }
        }
    }

    /** Tells the change callback that a scene was enabled or disabled. */
    void tellEnabled(String sceneId, boolean enabled) {
        for (SceneChangeCallback listener : changeListeners) {
            if (enabled) {
                listener.onEnableScene(sceneId);
            } else {
                listener.onDisableScene(sceneId);
            }
        }
        SceneChangeCallback callback = changeCallback;
        if (callback != null) {
            if (enabled) {
                callback.onEnableScene(sceneId);
            } else {
                callback.onDisableScene(sceneId);
            }
        }
    }

    public ThingSceneManager executeService() {
        return this;
    }

    public void registerDeviceMqttListener(SceneChangeCallback callback) {
        changeCallback = callback;
    }

    public void unRegisterDeviceMqttListener() {
        changeCallback = null;
    }

    public void registerSmartUpdateListener(ISmartUpdateListener listener) {
        listeners.add(listener);
    }

    public void unRegisterSmartUpdateListener(ISmartUpdateListener listener) {
        listeners.remove(listener);
    }

    /** Drops the listeners. */
    public void onDestroy() {
        listeners.clear();
    }
}
