/*
 * Wraps AppModule.providesIoDispatcher behind Factory.get() and holds only the module; each get()
 * asks the module again, which returns Dispatchers.IO.
 */
package com.calverex.smart.scene.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Made by Dagger for AppModule.providesIoDispatcher.
 */
public final class AppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvidesIoDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static AppModule_ProvidesIoDispatcherFactory create(AppModule module) {
    return new AppModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(AppModule instance) {
    // Throws if the module ever returns null, so callers never receive a null dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
