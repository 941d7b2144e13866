/*
 * Supplies a RecommendRepository from the scene service alone: get() asks the service provider for
 * an instance and hands it to the module's provideRecommendRepository, whose result must not be
 * null.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.repository.api.RecommendRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideRecommendRepository.
 */
public final class RepositoryModule_ProvideRecommendRepositoryFactory implements Factory<RecommendRepository> {
  private final RepositoryModule module;

  private final Provider<ISceneService> sceneServiceProvider;

  public RepositoryModule_ProvideRecommendRepositoryFactory(RepositoryModule module, Provider<ISceneService> sceneServiceProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
  }

  @Override
  public RecommendRepository get() {
    // The service is resolved on every call, so each get() uses whatever the provider yields at
    // that moment.
    return provideRecommendRepository(module, sceneServiceProvider.get());
  }

  public static RepositoryModule_ProvideRecommendRepositoryFactory create(RepositoryModule module, Provider<ISceneService> sceneServiceProvider) {
    return new RepositoryModule_ProvideRecommendRepositoryFactory(module, sceneServiceProvider);
  }

  public static RecommendRepository provideRecommendRepository(RepositoryModule instance, ISceneService sceneService) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception instead of
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendRepository(sceneService));
  }
}
