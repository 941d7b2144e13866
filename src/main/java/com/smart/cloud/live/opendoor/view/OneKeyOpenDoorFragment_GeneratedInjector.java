/*
 * Declares the single method that injects dependencies into OneKeyOpenDoorFragment.
 */
package com.smart.cloud.live.opendoor.view;

public interface OneKeyOpenDoorFragment_GeneratedInjector {
  void injectOneKeyOpenDoorFragment(OneKeyOpenDoorFragment oneKeyOpenDoorFragment);
}
