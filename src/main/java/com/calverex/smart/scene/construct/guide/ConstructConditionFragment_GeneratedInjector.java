package com.calverex.smart.scene.construct.guide;

/**
 * Hilt injection entry point for ConstructConditionFragment.
 */
public interface ConstructConditionFragment_GeneratedInjector {
  void injectConstructConditionFragment(ConstructConditionFragment data);
}
