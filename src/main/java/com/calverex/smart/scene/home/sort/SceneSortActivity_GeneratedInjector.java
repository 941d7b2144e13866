package com.calverex.smart.scene.home.sort;

/**
 * Hilt injection entry point for SceneSortActivity.
 */
public interface SceneSortActivity_GeneratedInjector {
  void injectSceneSortActivity(SceneSortActivity data);
}
