/*
 * Hilt entry point through which SceneListActivity receives its injected members.
 */
package com.smart.cloud.live.scene.view;

public interface SceneListActivity_GeneratedInjector {
  void injectSceneListActivity(SceneListActivity sceneListActivity);
}
