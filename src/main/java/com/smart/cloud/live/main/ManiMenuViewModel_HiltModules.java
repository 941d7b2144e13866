/*
 * Registers ManiMenuViewModel with Hilt. BindsModule maps the class name to the view model in a
 * ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.smart.cloud.live.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManiMenuViewModel_HiltModules {
  private ManiMenuViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.main.ManiMenuViewModel")
    public abstract ViewModel binds(ManiMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, because both identify this view model.
      return "com.smart.cloud.live.main.ManiMenuViewModel";
    }
  }
}
