/*
 * Wraps KeyModule.provide() as a stateless Dagger Factory of String and fails if that method
 * returns null. The create() method always returns the one instance held in InstanceHolder.
 */
package com.smart.cloud.live.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommunityNewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
