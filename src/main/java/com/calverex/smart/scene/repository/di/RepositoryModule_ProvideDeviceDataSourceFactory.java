/*
 * Supplies DeviceDataSource from the module's provideDeviceDataSource, which takes no
 * dependencies. get calls the module on every request, and the static method does the same for a
 * given module.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.source.DeviceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Made by Dagger for RepositoryModule.provideDeviceDataSource.
 */
public final class RepositoryModule_ProvideDeviceDataSourceFactory implements Factory<DeviceDataSource> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDeviceDataSourceFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public DeviceDataSource get() {
    return provideDeviceDataSource(module);
  }

  public static RepositoryModule_ProvideDeviceDataSourceFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideDeviceDataSourceFactory(module);
  }

  public static DeviceDataSource provideDeviceDataSource(RepositoryModule instance) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDataSource());
  }
}
