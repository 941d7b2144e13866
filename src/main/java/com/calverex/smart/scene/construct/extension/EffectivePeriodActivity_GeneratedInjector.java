package com.calverex.smart.scene.construct.extension;

/**
 * Hilt injection entry point for EffectivePeriodActivity.
 */
public interface EffectivePeriodActivity_GeneratedInjector {
  void injectEffectivePeriodActivity(EffectivePeriodActivity data);
}
