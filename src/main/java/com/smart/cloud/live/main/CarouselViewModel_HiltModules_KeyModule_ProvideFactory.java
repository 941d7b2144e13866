/*
 * Exposes the name string from KeyModule as a Dagger Factory and checks that provide() did not
 * return null. The factory holds no state, so create() hands out the single instance kept in
 * InstanceHolder. The JVM creates that instance on first access.
 */
package com.smart.cloud.live.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class CarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarouselViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
