/*
 * Wraps OfflineDeviceListModel_HiltModules.KeyModule.provide in a Dagger Factory. A single
 * instance is built lazily by the holder class on first use of create. Every result passes a
 * not-null check that would throw if provide returned null.
 */
package com.calverex.smart.scene.home.offline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfflineDeviceListModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory();
  }
}
