/*
 * Registers ManualListViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * view model, and KeyModule adds that same name to a string set. Both strings must stay identical
 * for the set entry to locate the map binding.
 */
package com.calverex.smart.scene.home.manual;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManualListViewModel_HiltModules {
  private ManualListViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.home.manual.ManualListViewModel")
    public abstract ViewModel binds(ManualListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calverex.smart.scene.home.manual.ManualListViewModel";
    }
  }
}
