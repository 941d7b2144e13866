package com.calverex.smart.scene.home.invalid;

/**
 * Hilt injection entry point for SceneInvalidDialogActivity.
 */
public interface SceneInvalidDialogActivity_GeneratedInjector {
  void injectSceneInvalidDialogActivity(SceneInvalidDialogActivity data);
}
