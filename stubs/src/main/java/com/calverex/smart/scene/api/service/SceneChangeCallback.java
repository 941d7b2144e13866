// Stand-in for the scene service's listener of scene changes pushed by the cloud.
package com.calverex.smart.scene.api.service;

public interface SceneChangeCallback {
    void onEnableScene(String sceneId);

    void onDisableScene(String sceneId);

    void onUpdateScene(String sceneId);

    void onAddScene(String sceneId);

    void onDeleteScene(String sceneId);
}
