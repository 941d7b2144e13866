/*
 * Exposes KeyModule's view model name string as a Dagger Factory and hands out one shared factory
 * instance.
 */
package com.smart.cloud.live.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainCommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same shared instance on every call, because the factory holds no state.
   */
  public static MainCommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the constant class name; the null check only matters if KeyModule.provide is changed
    // to return null.
    return Preconditions.checkNotNullFromProvides(MainCommunityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers construction until create is first called.
   */
  private static final class InstanceHolder {
    private static final MainCommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainCommunityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
