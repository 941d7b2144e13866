/*
 * Hands Dagger the view model's key string through one shared factory: get and the static provide
 * both return KeyModule.provide's value, which checkNotNullFromProvides rejects if it is null.
 */
package com.calverex.smart.scene.home.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceScenesVieModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class, so the shared instance is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory();
  }
}
