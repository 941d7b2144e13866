package com.calverex.smart.scene.device.datapoint;

/**
 * Hilt injection entry point for EditActionDatapointListActivity.
 */
public interface EditActionDatapointListActivity_GeneratedInjector {
  void injectEditActionDatapointListActivity(EditActionDatapointListActivity data);
}
