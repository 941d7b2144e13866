package com.calverex.smart.scene.home.optimize;

/**
 * Hilt injection entry point for OptimizeHomeAutomationListFragment.
 */
public interface OptimizeHomeAutomationListFragment_GeneratedInjector {
  void injectOptimizeHomeAutomationListFragment(OptimizeHomeAutomationListFragment data);
}
