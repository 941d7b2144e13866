/*
 * Supplies the view model's key string from KeyModule as a Dagger factory. It uses one shared
 * instance, since it carries no state.
 */
package com.calverex.smart.scene.home.tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, which the constant string never does.
    return Preconditions.checkNotNullFromProvides(SceneHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
