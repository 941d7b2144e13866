/*
 * Exposes MainMineViewModel's name string from KeyModule as a Dagger Factory and hands out one
 * shared factory instance.
 */
package com.smart.cloud.live.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same shared instance, because the factory holds no state.
   */
  public static MainMineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check is there for Dagger's contract; the constant never triggers it.
    return Preconditions.checkNotNullFromProvides(MainMineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays construction until create is first called.
   */
  private static final class InstanceHolder {
    private static final MainMineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainMineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
