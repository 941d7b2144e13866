package com.calverex.smart.scene.condition.timer;

/**
 * Hilt injection entry point for TimerActivity.
 */
public interface TimerActivity_GeneratedInjector {
  void injectTimerActivity(TimerActivity data);
}
