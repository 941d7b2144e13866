/*
 * Supplies ConditionRepository from the module's provideConditionRepository, given the scene
 * service and the scene database. Each get takes both from their providers and calls the module
 * anew. Whether a repository is reused depends on the module and the providers, not on this
 * factory.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.repository.api.ConditionRepository;
import com.calverex.smart.scene.repository.db.SceneDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideConditionRepository.
 */
public final class RepositoryModule_ProvideConditionRepositoryFactory implements Factory<ConditionRepository> {
  private final RepositoryModule module;

  private final Provider<ISceneService> sceneServiceProvider;

  private final Provider<SceneDataBase> sceneDbProvider;

  public RepositoryModule_ProvideConditionRepositoryFactory(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<SceneDataBase> sceneDbProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
    this.sceneDbProvider = sceneDbProvider;
  }

  @Override
  public ConditionRepository get() {
    // Nothing is cached here: every call asks both providers again and calls the module again.
    return provideConditionRepository(module, sceneServiceProvider.get(), sceneDbProvider.get());
  }

  public static RepositoryModule_ProvideConditionRepositoryFactory create(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<SceneDataBase> sceneDbProvider) {
    return new RepositoryModule_ProvideConditionRepositoryFactory(module, sceneServiceProvider, sceneDbProvider);
  }

  public static ConditionRepository provideConditionRepository(RepositoryModule instance, ISceneService sceneService, SceneDataBase sceneDb) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideConditionRepository(sceneService, sceneDb));
  }
}
