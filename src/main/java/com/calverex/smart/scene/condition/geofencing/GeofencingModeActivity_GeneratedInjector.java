package com.calverex.smart.scene.condition.geofencing;

/**
 * Hilt injection entry point for GeofencingModeActivity.
 */
public interface GeofencingModeActivity_GeneratedInjector {
  void injectGeofencingModeActivity(GeofencingModeActivity data);
}
