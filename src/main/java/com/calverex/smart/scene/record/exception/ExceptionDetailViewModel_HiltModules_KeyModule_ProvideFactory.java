/*
 * Exposes the string from KeyModule.provide() as a Dagger Factory. create() hands out one shared
 * instance from a lazily initialised holder class. provide() throws NullPointerException if the
 * module returns null.
 */
package com.calverex.smart.scene.record.exception;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExceptionDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
