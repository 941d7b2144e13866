package com.calverex.smart.scene.home.dashboard;

/**
 * Hilt injection entry point for SceneDashboardFragment.
 */
public interface SceneDashboardFragment_GeneratedInjector {
  void injectSceneDashboardFragment(SceneDashboardFragment data);
}
