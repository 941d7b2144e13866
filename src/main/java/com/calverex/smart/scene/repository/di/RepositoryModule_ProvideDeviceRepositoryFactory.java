/*
 * Supplies DeviceRepository from the module's provideDeviceRepository, built on the scene service
 * and a DeviceDataSource, each coming through its own provider. Each get resolves both providers
 * and calls the module. The static provideDeviceRepository does the same for callers that already
 * hold the dependencies.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.repository.api.DeviceRepository;
import com.calverex.smart.scene.source.DeviceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideDeviceRepository.
 */
public final class RepositoryModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final RepositoryModule module;

  private final Provider<ISceneService> sceneServiceProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  public RepositoryModule_ProvideDeviceRepositoryFactory(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<DeviceDataSource> deviceDataSourceProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
  }

  @Override
  public DeviceRepository get() {
    // Every call resolves the data source provider again, so the repository gets whatever instance
    // that provider hands out at the time.
    return provideDeviceRepository(module, sceneServiceProvider.get(), deviceDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideDeviceRepositoryFactory create(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<DeviceDataSource> deviceDataSourceProvider) {
    return new RepositoryModule_ProvideDeviceRepositoryFactory(module, sceneServiceProvider, deviceDataSourceProvider);
  }

  public static DeviceRepository provideDeviceRepository(RepositoryModule instance, ISceneService sceneService, DeviceDataSource deviceDataSource) {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(sceneService, deviceDataSource));
  }
}
