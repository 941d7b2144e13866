package com.calverex.smart.scene.device.datapoint.detail;

/**
 * Hilt injection entry point for DeviceOtherTypeFragment.
 */
public interface DeviceOtherTypeFragment_GeneratedInjector {
  void injectDeviceOtherTypeFragment(DeviceOtherTypeFragment data);
}
