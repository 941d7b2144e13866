package com.calverex.smart.scene.home.optimize;

/**
 * Hilt injection entry point for OptimizeAutomationListFragment.
 */
public interface OptimizeAutomationListFragment_GeneratedInjector {
  void injectOptimizeAutomationListFragment(OptimizeAutomationListFragment data);
}
