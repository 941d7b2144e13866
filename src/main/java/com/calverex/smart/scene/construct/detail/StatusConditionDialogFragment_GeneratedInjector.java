package com.calverex.smart.scene.construct.detail;

/**
 * Hilt injection entry point for StatusConditionDialogFragment.
 */
public interface StatusConditionDialogFragment_GeneratedInjector {
  void injectStatusConditionDialogFragment(StatusConditionDialogFragment data);
}
