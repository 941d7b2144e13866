package com.calverex.smart.scene.construct.detail;

/**
 * Hilt injection entry point for ActionDialogFragment.
 */
public interface ActionDialogFragment_GeneratedInjector {
  void injectActionDialogFragment(ActionDialogFragment data);
}
