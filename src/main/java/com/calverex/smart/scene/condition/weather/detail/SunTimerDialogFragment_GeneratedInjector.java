package com.calverex.smart.scene.condition.weather.detail;

/**
 * Hilt injection entry point for SunTimerDialogFragment.
 */
public interface SunTimerDialogFragment_GeneratedInjector {
  void injectSunTimerDialogFragment(SunTimerDialogFragment data);
}
