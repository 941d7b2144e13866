package com.calverex.smart.scene.home.optimize;

/**
 * Hilt injection entry point for OptimizeHomeManualListFragment.
 */
public interface OptimizeHomeManualListFragment_GeneratedInjector {
  void injectOptimizeHomeManualListFragment(OptimizeHomeManualListFragment data);
}
