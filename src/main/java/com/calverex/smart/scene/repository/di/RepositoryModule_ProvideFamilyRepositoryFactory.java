/*
 * Supplies a FamilySettingRepository built from the scene database: each get() asks the database
 * provider for an instance and passes it to the module's provideFamilyRepository. The factory
 * keeps no state besides the module and the provider, so any reuse of the repository or the
 * database depends on them, not on this class.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.repository.api.FamilySettingRepository;
import com.calverex.smart.scene.repository.db.SceneDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideFamilyRepository.
 */
public final class RepositoryModule_ProvideFamilyRepositoryFactory implements Factory<FamilySettingRepository> {
  private final RepositoryModule module;

  private final Provider<SceneDataBase> sceneDbProvider;

  public RepositoryModule_ProvideFamilyRepositoryFactory(RepositoryModule module, Provider<SceneDataBase> sceneDbProvider) {
    this.module = module;
    this.sceneDbProvider = sceneDbProvider;
  }

  @Override
  public FamilySettingRepository get() {
    // The database is taken from its provider only here, so building the factory does not touch
    // the database.
    return provideFamilyRepository(module, sceneDbProvider.get());
  }

  public static RepositoryModule_ProvideFamilyRepositoryFactory create(RepositoryModule module, Provider<SceneDataBase> sceneDbProvider) {
    return new RepositoryModule_ProvideFamilyRepositoryFactory(module, sceneDbProvider);
  }

  public static FamilySettingRepository provideFamilyRepository(RepositoryModule instance, SceneDataBase sceneDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideFamilyRepository(sceneDb));
  }
}
