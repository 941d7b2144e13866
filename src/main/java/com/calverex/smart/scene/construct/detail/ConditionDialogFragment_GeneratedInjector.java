package com.calverex.smart.scene.construct.detail;

/**
 * Hilt injection entry point for ConditionDialogFragment.
 */
public interface ConditionDialogFragment_GeneratedInjector {
  void injectConditionDialogFragment(ConditionDialogFragment data);
}
