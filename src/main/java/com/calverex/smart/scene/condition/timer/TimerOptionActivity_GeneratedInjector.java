package com.calverex.smart.scene.condition.timer;

/**
 * Hilt injection entry point for TimerOptionActivity.
 */
public interface TimerOptionActivity_GeneratedInjector {
  void injectTimerOptionActivity(TimerOptionActivity data);
}
