/*
 * Provides the WeatherListViewModel key string as a Dagger Factory. get() and the static provide()
 * both return the value from KeyModule. The factory holds no state, so create() returns a single
 * instance kept in a holder class that the JVM initializes on first use.
 */
package com.calverex.smart.scene.condition.weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(WeatherListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeatherListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
