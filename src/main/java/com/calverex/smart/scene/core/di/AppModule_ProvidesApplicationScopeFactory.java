/*
 * Wraps AppModule.providesApplicationScope behind Factory.get(); it keeps no instance itself, so
 * each get() makes a new scope.
 */
package com.calverex.smart.scene.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

/**
 * Made by Dagger for AppModule.providesApplicationScope.
 */
public final class AppModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvidesApplicationScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesApplicationScope(module);
  }

  public static AppModule_ProvidesApplicationScopeFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationScopeFactory(module);
  }

  public static CoroutineScope providesApplicationScope(AppModule instance) {
    // A null from the module is turned into an exception here rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationScope());
  }
}
