/*
 * Exposes the string from KeyModule.provide() as a Dagger Factory. create() returns one shared
 * instance, held in a nested class that is initialised on first use. provide() throws
 * NullPointerException if the module ever returns null.
 */
package com.calverex.smart.scene.recommend.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecommendListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecommendListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
