/*
 * Exposes the key string from SceneDashboardDPCViewModel_HiltModules.KeyModule as a Factory. A
 * single shared factory instance is created lazily through a holder class, and every get call
 * forwards to the static provide method.
 */
package com.calverex.smart.scene.home.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneDashboardDPCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneDashboardDPCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The holder class is initialised by the JVM on first
    // access, which makes creation lazy and thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(SceneDashboardDPCViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SceneDashboardDPCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneDashboardDPCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
