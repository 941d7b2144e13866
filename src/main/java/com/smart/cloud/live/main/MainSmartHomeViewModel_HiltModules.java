/*
 * Registers MainSmartHomeViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds the same
 * name to a set of strings.
 */
package com.smart.cloud.live.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainSmartHomeViewModel_HiltModules {
  private MainSmartHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.main.MainSmartHomeViewModel")
    public abstract ViewModel binds(MainSmartHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey in BindsModule character for character, because both
      // name the same view model.
      return "com.smart.cloud.live.main.MainSmartHomeViewModel";
    }
  }
}
