/*
 * Registers SceneDashboardWholeHouseViewModel with Hilt in two parts. BindsModule puts the view
 * model into the ViewModel map under a string key, and KeyModule adds the same string to a key
 * set. Both strings must be kept identical so the set and the map agree about this class.
 */
package com.calverex.smart.scene.home.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SceneDashboardWholeHouseViewModel_HiltModules {
  private SceneDashboardWholeHouseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel")
    public abstract ViewModel binds(SceneDashboardWholeHouseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds. If it differs, the key set names a map
      // entry that does not exist.
      return "com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel";
    }
  }
}
