/*
 * Supplies ActionRepository by asking the module's provideActionRepository for one built on the
 * scene service from the provider. get resolves that service on each call. The static
 * provideActionRepository lets callers without a factory instance do the same.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.repository.api.ActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideActionRepository.
 */
public final class RepositoryModule_ProvideActionRepositoryFactory implements Factory<ActionRepository> {
  private final RepositoryModule module;

  private final Provider<ISceneService> sceneServiceProvider;

  public RepositoryModule_ProvideActionRepositoryFactory(RepositoryModule module, Provider<ISceneService> sceneServiceProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
  }

  @Override
  public ActionRepository get() {
    return provideActionRepository(module, sceneServiceProvider.get());
  }

  public static RepositoryModule_ProvideActionRepositoryFactory create(RepositoryModule module, Provider<ISceneService> sceneServiceProvider) {
    return new RepositoryModule_ProvideActionRepositoryFactory(module, sceneServiceProvider);
  }

  public static ActionRepository provideActionRepository(RepositoryModule instance, ISceneService sceneService) {
    // A null from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideActionRepository(sceneService));
  }
}
