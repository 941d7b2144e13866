package com.calverex.smart.scene.record.detail;

/**
 * Hilt injection entry point for SceneLogDetailActivity.
 */
public interface SceneLogDetailActivity_GeneratedInjector {
  void injectSceneLogDetailActivity(SceneLogDetailActivity data);
}
