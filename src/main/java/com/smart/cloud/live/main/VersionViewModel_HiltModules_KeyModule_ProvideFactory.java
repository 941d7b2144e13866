/*
 * Supplies the view model's key string as a Dagger Factory. Both get() and the static provide()
 * call KeyModule.provide(), and checkNotNullFromProvides fails fast if that call returns null.
 * create() returns one shared instance, which the holder class makes lazily the first time it is
 * used.
 */
package com.smart.cloud.live.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VersionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VersionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
