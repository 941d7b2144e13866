package com.calverex.smart.scene.device.datapoint;

/**
 * Hilt injection entry point for ActionDeviceLoadingFragment.
 */
public interface ActionDeviceLoadingFragment_GeneratedInjector {
  void injectActionDeviceLoadingFragment(ActionDeviceLoadingFragment data);
}
