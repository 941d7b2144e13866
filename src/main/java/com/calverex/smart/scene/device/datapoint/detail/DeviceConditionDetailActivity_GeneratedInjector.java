package com.calverex.smart.scene.device.datapoint.detail;

/**
 * Hilt injection entry point for DeviceConditionDetailActivity.
 */
public interface DeviceConditionDetailActivity_GeneratedInjector {
  void injectDeviceConditionDetailActivity(DeviceConditionDetailActivity data);
}
