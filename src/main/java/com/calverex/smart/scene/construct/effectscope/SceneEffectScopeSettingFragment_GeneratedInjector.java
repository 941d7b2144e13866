package com.calverex.smart.scene.construct.effectscope;

/**
 * Hilt injection entry point for SceneEffectScopeSettingFragment.
 */
public interface SceneEffectScopeSettingFragment_GeneratedInjector {
  void injectSceneEffectScopeSettingFragment(SceneEffectScopeSettingFragment data);
}
