package com.calverex.smart.scene.home.offline;

/**
 * Hilt injection entry point for SceneOfflineDeviceListDialogFragment.
 */
public interface SceneOfflineDeviceListDialogFragment_GeneratedInjector {
  void injectSceneOfflineDeviceListDialogFragment(SceneOfflineDeviceListDialogFragment data);
}
