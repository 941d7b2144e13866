/*
 * Supplies the ISceneService that the Ext, Log, Recommend, pedestal and scene repository factories
 * take as input. It has no inputs of its own, so get() just calls the module's
 * provideSceneService.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.api.ISceneService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Made by Dagger for RepositoryModule.provideSceneService.
 */
public final class RepositoryModule_ProvideSceneServiceFactory implements Factory<ISceneService> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSceneServiceFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ISceneService get() {
    // Every call goes back to the module, so any reuse of one service instance is the module's
    // doing.
    return provideSceneService(module);
  }

  public static RepositoryModule_ProvideSceneServiceFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideSceneServiceFactory(module);
  }

  public static ISceneService provideSceneService(RepositoryModule instance) {
    // A null from the module throws immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideSceneService());
  }
}
