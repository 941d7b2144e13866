/*
 * Supplies EditSceneRepository by handing the module's provideEditSceneRepository an
 * EditScenePedestalRepository over SceneCondition, SceneAction and NormalScene. That dependency
 * comes from a provider resolved on each get, so this factory never builds a pedestal repository
 * itself. The static method serves callers that already hold the dependency.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.action.SceneAction;
import com.calverex.smart.scene.model.condition.SceneCondition;
import com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository;
import com.calverex.smart.scene.repository.api.EditSceneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideEditSceneRepository.
 */
public final class RepositoryModule_ProvideEditSceneRepositoryFactory implements Factory<EditSceneRepository> {
  private final RepositoryModule module;

  /**
   * The provider's type arguments must match the ones the module method takes; a provider with any
   * other type arguments would not compile here.
   */
  private final Provider<EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>> sceneEditScenePedestalRepositoryProvider;

  public RepositoryModule_ProvideEditSceneRepositoryFactory(RepositoryModule module, Provider<EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>> sceneEditScenePedestalRepositoryProvider) {
    this.module = module;
    this.sceneEditScenePedestalRepositoryProvider = sceneEditScenePedestalRepositoryProvider;
  }

  @Override
  public EditSceneRepository get() {
    return provideEditSceneRepository(module, sceneEditScenePedestalRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideEditSceneRepositoryFactory create(RepositoryModule module, Provider<EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>> sceneEditScenePedestalRepositoryProvider) {
    return new RepositoryModule_ProvideEditSceneRepositoryFactory(module, sceneEditScenePedestalRepositoryProvider);
  }

  public static EditSceneRepository provideEditSceneRepository(RepositoryModule instance, EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene> sceneEditScenePedestalRepository) {
    // A null from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEditSceneRepository(sceneEditScenePedestalRepository));
  }
}
