/*
 * Registers VersionViewModel for Hilt lookup in two parts: BindsModule adds the view model to a
 * map of ViewModels keyed by its class name, and KeyModule adds that same name to a set of keys.
 */
package com.smart.cloud.live.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersionViewModel_HiltModules {
  private VersionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.main.VersionViewModel")
    public abstract ViewModel binds(VersionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey on binds above.
      return "com.smart.cloud.live.main.VersionViewModel";
    }
  }
}
