/*
 * Wraps the key string from SceneDashboardViewModel_HiltModules.KeyModule as a Factory. A single
 * instance is created lazily through a holder class, and get simply forwards to the static provide
 * method.
 */
package com.calverex.smart.scene.home.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance. It is created the first time the holder class is touched,
    // and JVM class initialisation makes that lazy and thread-safe without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, which
    // guarantees a non-null key.
    return Preconditions.checkNotNullFromProvides(SceneDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
