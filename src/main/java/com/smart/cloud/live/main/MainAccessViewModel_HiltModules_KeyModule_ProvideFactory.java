/*
 * Supplies a String for a Dagger string set by delegating to
 * MainAccessViewModel_HiltModules.KeyModule.provide(), and hands out one shared factory instance.
 */
package com.smart.cloud.live.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same shared instance, because the factory holds no state.
   */
  public static MainAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(MainAccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first access, so INSTANCE is built lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final MainAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
