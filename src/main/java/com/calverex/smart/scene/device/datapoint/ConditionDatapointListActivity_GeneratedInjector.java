package com.calverex.smart.scene.device.datapoint;

/**
 * Hilt injection entry point for ConditionDatapointListActivity.
 */
public interface ConditionDatapointListActivity_GeneratedInjector {
  void injectConditionDatapointListActivity(ConditionDatapointListActivity data);
}
