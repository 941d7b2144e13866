/*
 * Supplies the EditScenePedestalRepository typed on SceneCondition, SceneAction and NormalScene,
 * from the module's provideEditScenePedestalRepository, which takes no dependencies. get and the
 * static method both call the module each time.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.action.SceneAction;
import com.calverex.smart.scene.model.condition.SceneCondition;
import com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Made by Dagger for RepositoryModule.provideEditScenePedestalRepository.
 */
public final class RepositoryModule_ProvideEditScenePedestalRepositoryFactory implements Factory<EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideEditScenePedestalRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene> get() {
    // Only the module instance given at construction is used; there are no providers to resolve.
    return provideEditScenePedestalRepository(module);
  }

  public static RepositoryModule_ProvideEditScenePedestalRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideEditScenePedestalRepositoryFactory(module);
  }

  public static EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene> provideEditScenePedestalRepository(RepositoryModule instance) {
    // A null result throws here, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditScenePedestalRepository());
  }
}
