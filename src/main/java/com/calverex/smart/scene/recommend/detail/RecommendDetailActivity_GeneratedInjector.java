package com.calverex.smart.scene.recommend.detail;

/**
 * Hilt injection entry point for RecommendDetailActivity.
 */
public interface RecommendDetailActivity_GeneratedInjector {
  void injectRecommendDetailActivity(RecommendDetailActivity data);
}
