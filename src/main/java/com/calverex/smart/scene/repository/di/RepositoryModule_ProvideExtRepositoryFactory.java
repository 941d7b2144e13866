/*
 * Supplies an ExtRepository: every get() asks the provider for the scene service and passes it to
 * the module's provideExtRepository. The static create builds the factory, and the static
 * provideExtRepository does the same construction without a factory object.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.repository.api.ExtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideExtRepository.
 */
public final class RepositoryModule_ProvideExtRepositoryFactory implements Factory<ExtRepository> {
  private final RepositoryModule module;

  private final Provider<ISceneService> sceneServiceProvider;

  public RepositoryModule_ProvideExtRepositoryFactory(RepositoryModule module, Provider<ISceneService> sceneServiceProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
  }

  @Override
  public ExtRepository get() {
    return provideExtRepository(module, sceneServiceProvider.get());
  }

  public static RepositoryModule_ProvideExtRepositoryFactory create(RepositoryModule module, Provider<ISceneService> sceneServiceProvider) {
    return new RepositoryModule_ProvideExtRepositoryFactory(module, sceneServiceProvider);
  }

  public static ExtRepository provideExtRepository(RepositoryModule instance, ISceneService sceneService) {
    // checkNotNullFromProvides throws if the module returns null, so a missing repository fails at
    // injection rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideExtRepository(sceneService));
  }
}
