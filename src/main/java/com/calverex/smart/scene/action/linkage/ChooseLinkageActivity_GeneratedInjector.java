package com.calverex.smart.scene.action.linkage;

/**
 * Hilt injection entry point for ChooseLinkageActivity.
 */
public interface ChooseLinkageActivity_GeneratedInjector {
  void injectChooseLinkageActivity(ChooseLinkageActivity data);
}
