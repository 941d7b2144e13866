/*
 * Serves ExecuteResultViewModel's key string as a Factory: get() defers to the static provide(),
 * which returns the KeyModule string after a non-null check.
 */
package com.calverex.smart.scene.home.execute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExecuteResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create(), so a single instance is shared.
   */
  private static final class InstanceHolder {
    private static final ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
