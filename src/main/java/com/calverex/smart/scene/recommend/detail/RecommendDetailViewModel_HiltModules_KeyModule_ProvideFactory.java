/*
 * Supplies the view model's key to Dagger: get and the static provide both return
 * KeyModule.provide(), checked to be non-null, and create always returns one shared factory.
 */
package com.calverex.smart.scene.recommend.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecommendDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
