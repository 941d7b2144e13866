package com.calverex.smart.scene.home.optimize;

/**
 * Hilt injection entry point for OptimizeManualListFragment.
 */
public interface OptimizeManualListFragment_GeneratedInjector {
  void injectOptimizeManualListFragment(OptimizeManualListFragment data);
}
