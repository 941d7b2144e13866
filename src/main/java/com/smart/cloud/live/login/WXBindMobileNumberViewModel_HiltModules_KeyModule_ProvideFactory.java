/*
 * Dagger factory for the String that WXBindMobileNumberViewModel_HiltModules.KeyModule provides. A
 * single shared instance lives in a holder class, and every call returns the class-name key.
 */
package com.smart.cloud.live.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXBindMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WXBindMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the one shared instance is built then, and
    // every create() call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; for this module the
    // result is always the fixed class-name string.
    return Preconditions.checkNotNullFromProvides(WXBindMobileNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WXBindMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WXBindMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
