/*
 * Supplies InvalidSceneViewModel's key string through Dagger's Factory interface; get() and the
 * static provide() give the same checked KeyModule value.
 */
package com.calverex.smart.scene.home.invalid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null return from
    // KeyModule.provide().
    return Preconditions.checkNotNullFromProvides(InvalidSceneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
