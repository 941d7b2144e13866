package com.calverex.smart.scene.device.choose;

/**
 * Hilt injection entry point for DeviceChooseFragment.
 */
public interface DeviceChooseFragment_GeneratedInjector {
  void injectDeviceChooseFragment(DeviceChooseFragment data);
}
