/*
 * Hooks SceneSortViewModel into Hilt. BindsModule puts it into a ViewModel map keyed by its fully
 * qualified class name, and KeyModule adds that identical name to a string set. The two literals
 * must stay equal for the key to match the binding.
 */
package com.calverex.smart.scene.home.sort;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SceneSortViewModel_HiltModules {
  private SceneSortViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.home.sort.SceneSortViewModel")
    public abstract ViewModel binds(SceneSortViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calverex.smart.scene.home.sort.SceneSortViewModel";
    }
  }
}
