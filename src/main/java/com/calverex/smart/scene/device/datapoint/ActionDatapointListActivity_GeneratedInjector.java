package com.calverex.smart.scene.device.datapoint;

/**
 * Hilt injection entry point for ActionDatapointListActivity.
 */
public interface ActionDatapointListActivity_GeneratedInjector {
  void injectActionDatapointListActivity(ActionDatapointListActivity data);
}
