package com.calverex.smart.scene.device.datapoint.detail;

/**
 * Hilt injection entry point for DeviceValueTypeFragment.
 */
public interface DeviceValueTypeFragment_GeneratedInjector {
  void injectDeviceValueTypeFragment(DeviceValueTypeFragment data);
}
