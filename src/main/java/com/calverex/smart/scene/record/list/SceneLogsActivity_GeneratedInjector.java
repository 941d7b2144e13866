package com.calverex.smart.scene.record.list;

/**
 * Hilt injection entry point for SceneLogsActivity.
 */
public interface SceneLogsActivity_GeneratedInjector {
  void injectSceneLogsActivity(SceneLogsActivity data);
}
