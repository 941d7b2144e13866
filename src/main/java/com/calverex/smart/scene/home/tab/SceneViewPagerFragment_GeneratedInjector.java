package com.calverex.smart.scene.home.tab;

/**
 * Hilt injection entry point for SceneViewPagerFragment.
 */
public interface SceneViewPagerFragment_GeneratedInjector {
  void injectSceneViewPagerFragment(SceneViewPagerFragment data);
}
