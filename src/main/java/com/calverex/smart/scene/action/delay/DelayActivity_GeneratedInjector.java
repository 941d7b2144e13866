package com.calverex.smart.scene.action.delay;

/**
 * Hilt injection entry point for DelayActivity.
 */
public interface DelayActivity_GeneratedInjector {
  void injectDelayActivity(DelayActivity data);
}
