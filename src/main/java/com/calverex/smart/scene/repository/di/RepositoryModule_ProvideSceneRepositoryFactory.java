/*
 * Supplies the SceneRepository, which takes the most inputs of the factories here: the scene
 * service, the scene database, an Android Context and a pedestal repository over NormalScene.
 * get() resolves all four providers in declaration order and passes them to the module's
 * provideSceneRepository. create and the static method give the same result, one through a factory
 * instance and one without.
 */
package com.calverex.smart.scene.repository.di;

import android.content.Context;
import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository;
import com.calverex.smart.scene.repository.api.SceneRepository;
import com.calverex.smart.scene.repository.db.SceneDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideSceneRepository.
 */
public final class RepositoryModule_ProvideSceneRepositoryFactory implements Factory<SceneRepository> {
  private final RepositoryModule module;

  private final Provider<ISceneService> sceneServiceProvider;

  private final Provider<SceneDataBase> sceneDbProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is held as a provider rather than an instance, so the pedestal repository is fetched only
   * when get() runs.
   */
  private final Provider<ScenePedestalRepository<NormalScene>> scenePedestalRepositoryProvider;

  public RepositoryModule_ProvideSceneRepositoryFactory(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<SceneDataBase> sceneDbProvider, Provider<Context> contextProvider, Provider<ScenePedestalRepository<NormalScene>> scenePedestalRepositoryProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
    this.sceneDbProvider = sceneDbProvider;
    this.contextProvider = contextProvider;
    this.scenePedestalRepositoryProvider = scenePedestalRepositoryProvider;
  }

  @Override
  public SceneRepository get() {
    // Four provider lookups run in order (service, database, context, pedestal repository), and
    // only then does the module call build the result.
    return provideSceneRepository(module, sceneServiceProvider.get(), sceneDbProvider.get(), contextProvider.get(), scenePedestalRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideSceneRepositoryFactory create(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<SceneDataBase> sceneDbProvider, Provider<Context> contextProvider, Provider<ScenePedestalRepository<NormalScene>> scenePedestalRepositoryProvider) {
    return new RepositoryModule_ProvideSceneRepositoryFactory(module, sceneServiceProvider, sceneDbProvider, contextProvider, scenePedestalRepositoryProvider);
  }

  public static SceneRepository provideSceneRepository(RepositoryModule instance, ISceneService sceneService, SceneDataBase sceneDb, Context context, ScenePedestalRepository<NormalScene> scenePedestalRepository) {
    // A null return from the module method raises an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSceneRepository(sceneService, sceneDb, context, scenePedestalRepository));
  }
}
