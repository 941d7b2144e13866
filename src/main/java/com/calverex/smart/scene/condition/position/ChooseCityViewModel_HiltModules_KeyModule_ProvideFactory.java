/*
 * Supplies the ChooseCityViewModel key string to Dagger through a Factory whose get() delegates to
 * the static provide(). The factory keeps no state, so create() hands out one shared instance held
 * in a lazily loaded holder class.
 */
package com.calverex.smart.scene.condition.position;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ChooseCityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
