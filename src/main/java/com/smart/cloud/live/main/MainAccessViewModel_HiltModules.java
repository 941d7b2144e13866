/*
 * Registers MainAccessViewModel with Hilt by its fully qualified class name. BindsModule binds the
 * view model into a ViewModel map under that string key, and KeyModule adds the same string to a
 * set of strings. The private constructors keep these holder classes from being instantiated.
 */
package com.smart.cloud.live.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class MainAccessViewModel_HiltModules {
  private MainAccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.main.MainAccessViewModel")
    public abstract ViewModel binds(MainAccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.cloud.live.main.MainAccessViewModel";
    }
  }
}
