/*
 * Declares the single method that injects dependencies into OpenDoorActivity.
 */
package com.smart.cloud.live.opendoor.view;

public interface OpenDoorActivity_GeneratedInjector {
  void injectOpenDoorActivity(OpenDoorActivity openDoorActivity);
}
