// Stand-in for the home SDK's scene manager, over the in-memory cloud (PlatformStore): each home's
// scenes in their order, and the listeners told when they change.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.api.IThingScene;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.scene.api.service.SceneChangeCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.ISmartUpdateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThingSceneManager {
    private static final ThingSceneManager INSTANCE = new ThingSceneManager();
    private final PlatformStore store = PlatformStore.get();
    private final List<ISmartUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private SceneChangeCallback changeCallback;

    private ThingSceneManager() {
    }

    static ThingSceneManager get() {
        return INSTANCE;
    }

    public void registerSmartUpdateListener(ISmartUpdateListener listener) {
        updateListeners.add(listener);
    }

    public void unRegisterSmartUpdateListener(ISmartUpdateListener listener) {
        updateListeners.remove(listener);
    }

    public void getSimpleSceneList(long homeId, IThingResultCallback<List<SceneBean>> callback) {
        if (store.getHomeBean(homeId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + homeId);
        } else {
            callback.onSuccess(store.getHomeScenes(homeId));
        }
    }

    public void getSceneDetail(long homeId, String sceneId, IThingResultCallback<SceneBean> callback) {
        SceneBean scene = store.getScene(sceneId);
        if (scene == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "scene not found: " + sceneId);
        } else {
            callback.onSuccess(scene);
        }
    }

    public void sortSceneList(long homeId, List<String> sceneIds, IResultCallback callback) {
        if (store.getHomeBean(homeId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + homeId);
            return;
        }
        store.sortScenes(homeId, sceneIds);
        callback.onSuccess();
        smartUpdated();
    }

    public void onDestroy() {
        updateListeners.clear();
    }

    /** The scene service's push side: registerDeviceMqttListener keeps one change callback. */
    public ThingSceneManager executeService() {
        return this;
    }

    public void registerDeviceMqttListener(SceneChangeCallback callback) {
        changeCallback = callback;
    }

    public void unRegisterDeviceMqttListener() {
        changeCallback = null;
    }

    IThingScene newScene(String sceneId) {
        return new IThingScene() {
            @Override
            public void enableScene(String id, IResultCallback callback) {
                setEnabled(id, true, callback);
            }

            @Override
            public void disableScene(String id, IResultCallback callback) {
                setEnabled(id, false, callback);
            }

            @Override
            public void executeScene(IResultCallback callback) {
                SceneBean scene = store.getScene(sceneId);
                if (scene == null) {
                    callback.onError(PlatformStore.ERROR_NOT_FOUND, "scene not found: " + sceneId);
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onDestroy() {
            }
        };
    }

    private void setEnabled(String sceneId, boolean enabled, IResultCallback callback) {
        SceneBean scene = store.getScene(sceneId);
        if (scene == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "scene not found: " + sceneId);
            return;
        }
        scene.setEnabled(enabled);
        callback.onSuccess();
        SceneChangeCallback callbackNow = changeCallback;
        if (callbackNow != null) {
            if (enabled) {
                callbackNow.onEnableScene(sceneId);
            } else {
                callbackNow.onDisableScene(sceneId);
            }
        }
        smartUpdated();
    }

    private void smartUpdated() {
        for (ISmartUpdateListener listener : updateListeners) {
            listener.onSmartUpdateListener();
        }
    }
}
