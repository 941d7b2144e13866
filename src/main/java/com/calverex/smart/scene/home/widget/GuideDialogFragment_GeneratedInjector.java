package com.calverex.smart.scene.home.widget;

/**
 * Hilt injection entry point for GuideDialogFragment.
 */
public interface GuideDialogFragment_GeneratedInjector {
  void injectGuideDialogFragment(GuideDialogFragment data);
}
