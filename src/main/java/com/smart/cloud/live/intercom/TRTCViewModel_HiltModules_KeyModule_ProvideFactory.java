/*
 * Provides KeyModule's TRTCViewModel key string as a Factory. create returns one shared instance
 * held by InstanceHolder, which the JVM builds the first time that nested class is used. provide
 * throws through checkNotNullFromProvides if the module ever returns null, so null is never passed
 * on.
 */
package com.smart.cloud.live.intercom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TRTCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TRTCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TRTCViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TRTCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TRTCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
