package com.calverex.smart.scene.construct.guide;

/**
 * Hilt injection entry point for ConstructGuideActivity.
 */
public interface ConstructGuideActivity_GeneratedInjector {
  void injectConstructGuideActivity(ConstructGuideActivity data);
}
