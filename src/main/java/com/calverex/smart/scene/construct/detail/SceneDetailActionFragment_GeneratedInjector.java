package com.calverex.smart.scene.construct.detail;

/**
 * Hilt injection entry point for SceneDetailActionFragment.
 */
public interface SceneDetailActionFragment_GeneratedInjector {
  void injectSceneDetailActionFragment(SceneDetailActionFragment data);
}
