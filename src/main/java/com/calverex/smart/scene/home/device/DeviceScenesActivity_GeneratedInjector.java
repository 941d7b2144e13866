package com.calverex.smart.scene.home.device;

/**
 * Hilt injection entry point for DeviceScenesActivity.
 */
public interface DeviceScenesActivity_GeneratedInjector {
  void injectDeviceScenesActivity(DeviceScenesActivity data);
}
