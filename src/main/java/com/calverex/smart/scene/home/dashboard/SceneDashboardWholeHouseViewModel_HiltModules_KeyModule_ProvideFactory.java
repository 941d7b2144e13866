/*
 * Exposes the key string from SceneDashboardWholeHouseViewModel_HiltModules.KeyModule as a
 * Factory. One shared instance is created lazily through a holder class, and get forwards to the
 * static provide method on every call.
 */
package com.calverex.smart.scene.home.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneDashboardWholeHouseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneDashboardWholeHouseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance. The holder class is initialised on first use, which
    // keeps creation lazy and thread-safe through the JVM's class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's null check turns a null module result into a NullPointerException, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(SceneDashboardWholeHouseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SceneDashboardWholeHouseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneDashboardWholeHouseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
