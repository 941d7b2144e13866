package com.calverex.smart.scene.device.choose;

/**
 * Hilt injection entry point for DeviceChooseActivity.
 */
public interface DeviceChooseActivity_GeneratedInjector {
  void injectDeviceChooseActivity(DeviceChooseActivity data);
}
