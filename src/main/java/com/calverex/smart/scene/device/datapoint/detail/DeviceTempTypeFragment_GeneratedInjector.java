package com.calverex.smart.scene.device.datapoint.detail;

/**
 * Hilt injection entry point for DeviceTempTypeFragment.
 */
public interface DeviceTempTypeFragment_GeneratedInjector {
  void injectDeviceTempTypeFragment(DeviceTempTypeFragment data);
}
