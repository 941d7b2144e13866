package com.calverex.smart.scene.construct.extension;

/**
 * Hilt injection entry point for SceneExtensionInfoFragment.
 */
public interface SceneExtensionInfoFragment_GeneratedInjector {
  void injectSceneExtensionInfoFragment(SceneExtensionInfoFragment data);
}
