package com.calverex.smart.scene.device.datapoint.detail;

/**
 * Hilt injection entry point for DeviceCalTypeActivity.
 */
public interface DeviceCalTypeActivity_GeneratedInjector {
  void injectDeviceCalTypeActivity(DeviceCalTypeActivity data);
}
