/*
 * Supplies the ScenePedestalRepository typed to NormalScene, built from the scene service, the
 * scene database and an Android Context. get() resolves the three providers in that order and
 * passes the results to the module's provideScenePedestalRepository. The scene repository factory
 * takes a Provider of this same type as one of its inputs.
 */
package com.calverex.smart.scene.repository.di;

import android.content.Context;
import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository;
import com.calverex.smart.scene.repository.db.SceneDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideScenePedestalRepository.
 */
public final class RepositoryModule_ProvideScenePedestalRepositoryFactory implements Factory<ScenePedestalRepository<NormalScene>> {
  private final RepositoryModule module;

  private final Provider<ISceneService> sceneServiceProvider;

  private final Provider<SceneDataBase> sceneDbProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideScenePedestalRepositoryFactory(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<SceneDataBase> sceneDbProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
    this.sceneDbProvider = sceneDbProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScenePedestalRepository<NormalScene> get() {
    // The arguments follow the module method's parameter order: service, database, context.
    return provideScenePedestalRepository(module, sceneServiceProvider.get(), sceneDbProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideScenePedestalRepositoryFactory create(RepositoryModule module, Provider<ISceneService> sceneServiceProvider, Provider<SceneDataBase> sceneDbProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideScenePedestalRepositoryFactory(module, sceneServiceProvider, sceneDbProvider, contextProvider);
  }

  public static ScenePedestalRepository<NormalScene> provideScenePedestalRepository(RepositoryModule instance, ISceneService sceneService, SceneDataBase sceneDb, Context context) {
    // The element type is fixed to NormalScene here, and a null result from the module throws
    // instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideScenePedestalRepository(sceneService, sceneDb, context));
  }
}
