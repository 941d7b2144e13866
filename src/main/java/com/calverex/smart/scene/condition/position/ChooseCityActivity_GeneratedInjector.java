package com.calverex.smart.scene.condition.position;

/**
 * Hilt injection entry point for ChooseCityActivity.
 */
public interface ChooseCityActivity_GeneratedInjector {
  void injectChooseCityActivity(ChooseCityActivity data);
}
