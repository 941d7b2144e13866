/*
 * Declares the single method that injects dependencies into OpenDoorFragment.
 */
package com.smart.cloud.live.opendoor.view;

public interface OpenDoorFragment_GeneratedInjector {
  void injectOpenDoorFragment(OpenDoorFragment openDoorFragment);
}
