/*
 * Supplies the view model's key string, taken from KeyModule.provide, as a single shared factory.
 * Both get() and the static provide() return that string after a null check.
 */
package com.smart.cloud.live.intercom.rtc.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntercomActivateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntercomActivateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance only when it is first accessed, and every call
    // to create returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(IntercomActivateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntercomActivateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntercomActivateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
