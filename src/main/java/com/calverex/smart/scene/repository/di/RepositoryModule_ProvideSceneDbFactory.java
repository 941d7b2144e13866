/*
 * Supplies the SceneDataBase from an Android Context: get() takes the context from its provider
 * and passes it to the module's provideSceneDb. The Family, Log, pedestal and scene repository
 * factories all take a Provider of this same database type.
 */
package com.calverex.smart.scene.repository.di;

import android.content.Context;
import com.calverex.smart.scene.repository.db.SceneDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Made by Dagger for RepositoryModule.provideSceneDb.
 */
public final class RepositoryModule_ProvideSceneDbFactory implements Factory<SceneDataBase> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSceneDbFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SceneDataBase get() {
    // The context is requested only when a database is asked for.
    return provideSceneDb(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideSceneDbFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSceneDbFactory(module, contextProvider);
  }

  public static SceneDataBase provideSceneDb(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSceneDb(context));
  }
}
