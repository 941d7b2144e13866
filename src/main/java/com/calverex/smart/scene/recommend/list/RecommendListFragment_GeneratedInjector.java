package com.calverex.smart.scene.recommend.list;

/**
 * Hilt injection entry point for RecommendListFragment.
 */
public interface RecommendListFragment_GeneratedInjector {
  void injectRecommendListFragment(RecommendListFragment data);
}
