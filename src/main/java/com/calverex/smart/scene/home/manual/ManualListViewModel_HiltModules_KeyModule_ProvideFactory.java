/*
 * Exposes KeyModule.provide as a Dagger Factory. One shared instance is created lazily through the
 * holder class. A null check throws if the module ever returns null, which the constant string
 * returned here never does.
 */
package com.calverex.smart.scene.home.manual;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManualListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManualListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManualListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
