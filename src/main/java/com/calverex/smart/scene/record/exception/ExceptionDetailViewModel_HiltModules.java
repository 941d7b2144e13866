/*
 * Registers ExceptionDetailViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the instance into a string-keyed ViewModel map, and KeyModule adds the same name to a
 * string set. The two literals must stay identical so the map and the key set agree.
 */
package com.calverex.smart.scene.record.exception;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExceptionDetailViewModel_HiltModules {
  private ExceptionDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.record.exception.ExceptionDetailViewModel")
    public abstract ViewModel binds(ExceptionDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calverex.smart.scene.record.exception.ExceptionDetailViewModel";
    }
  }
}
