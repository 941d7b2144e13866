/*
 * Dagger factory for the key string that KeyModule contributes to a set. create returns one lazily
 * created instance, and provide rejects a null key through checkNotNullFromProvides.
 */
package com.smart.cloud.live.mainv2.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFunctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonFunctionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonFunctionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final CommonFunctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonFunctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
