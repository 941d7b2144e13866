/*
 * Supplies a LogRepository, which needs both the scene service and the scene database. get() takes
 * one of each from its provider and passes them to the module's provideLogRepository. create and
 * the static provideLogRepository do the same construction, one with a factory object and one
 * without.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.repository.api.LogRepository;
import com.calverex.smart.scene.repository.db.SceneDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideLogRepository.
 */
public final class RepositoryModule_ProvideLogRepositoryFactory implements Factory<LogRepository> {
  private final RepositoryModule module;

  private final Provider<ISceneService> sceneServiceProvider;

  private final Provider<SceneDataBase> sceneDbProvider;

  public RepositoryModule_ProvideLogRepositoryFactory(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<SceneDataBase> sceneDbProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
    this.sceneDbProvider = sceneDbProvider;
  }

  @Override
  public LogRepository get() {
    // The service is fetched before the database; if either provider throws, the module is never
    // called.
    return provideLogRepository(module, sceneServiceProvider.get(), sceneDbProvider.get());
  }

  public static RepositoryModule_ProvideLogRepositoryFactory create(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<SceneDataBase> sceneDbProvider) {
    return new RepositoryModule_ProvideLogRepositoryFactory(module, sceneServiceProvider, sceneDbProvider);
  }

  public static LogRepository provideLogRepository(RepositoryModule instance, ISceneService sceneService, SceneDataBase sceneDb) {
    // A null from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideLogRepository(sceneService, sceneDb));
  }
}
