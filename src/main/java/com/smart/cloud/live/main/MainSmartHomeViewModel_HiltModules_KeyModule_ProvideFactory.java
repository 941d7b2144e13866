/*
 * Dagger factory for the KeyModule string. get and provide both return KeyModule.provide() after
 * Preconditions checks it is not null. The factory holds no state, so create hands out one shared
 * instance.
 */
package com.smart.cloud.live.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainSmartHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create call, so the single instance is built
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MainSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
