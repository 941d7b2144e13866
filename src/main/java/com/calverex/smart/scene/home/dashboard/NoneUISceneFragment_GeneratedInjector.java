package com.calverex.smart.scene.home.dashboard;

/**
 * Hilt injection entry point for NoneUISceneFragment.
 */
public interface NoneUISceneFragment_GeneratedInjector {
  void injectNoneUISceneFragment(NoneUISceneFragment data);
}
