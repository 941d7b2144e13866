package com.calverex.smart.scene.construct.detail;

/**
 * Hilt injection entry point for SceneDetailConditionFragment.
 */
public interface SceneDetailConditionFragment_GeneratedInjector {
  void injectSceneDetailConditionFragment(SceneDetailConditionFragment data);
}
