/*
 * Supplies the key string from LoginViewModel_HiltModules.KeyModule.provide as a Factory. get
 * delegates to the static provide, which throws if that key is null. create returns one shared
 * instance, built lazily in a holder class.
 */
package com.smart.cloud.live.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Made by Hilt for LoginViewModel_HiltModules.KeyModule: supplies the LoginViewModel key string.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
