/*
 * Supplies the key string from KeyModule as a Dagger factory. get and the static provide both
 * return that string after checkNotNullFromProvides, which throws if it is null. create hands out
 * one shared instance, held in a nested class and built the first time that class is loaded.
 */
package com.smart.cloud.live.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindThirdPartyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @SuppressWarnings("rawtypes")
  @Override
  public String get() {
    return provide();
  }

  public static BindThirdPartyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("rawtypes")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindThirdPartyAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindThirdPartyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindThirdPartyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
