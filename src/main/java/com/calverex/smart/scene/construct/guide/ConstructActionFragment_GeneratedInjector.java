package com.calverex.smart.scene.construct.guide;

/**
 * Hilt injection entry point for ConstructActionFragment.
 */
public interface ConstructActionFragment_GeneratedInjector {
  void injectConstructActionFragment(ConstructActionFragment data);
}
