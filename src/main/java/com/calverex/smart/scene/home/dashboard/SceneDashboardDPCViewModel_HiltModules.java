/*
 * Registers SceneDashboardDPCViewModel with Hilt in two parts. BindsModule puts the view model
 * into a map of ViewModel bindings under a string key, and KeyModule adds the same string to a set
 * of keys. The two strings must stay identical so the set entry and the map entry refer to the
 * same view model.
 */
package com.calverex.smart.scene.home.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SceneDashboardDPCViewModel_HiltModules {
  private SceneDashboardDPCViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel")
    public abstract ViewModel binds(SceneDashboardDPCViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds. If the two differ, the key set and the
      // ViewModel map no longer match for this class.
      return "com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel";
    }
  }
}
