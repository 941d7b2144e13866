/*
 * Registers ChooseCityViewModel with Hilt through two Dagger modules that use the same fully
 * qualified class name string. BindsModule puts the injected view model into a String-keyed
 * ViewModel map, and KeyModule adds that same string to a set of keys.
 */
package com.calverex.smart.scene.condition.position;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseCityViewModel_HiltModules {
  private ChooseCityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key has to equal the literal returned by KeyModule.provide(), so that the key set
     * and the map name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.condition.position.ChooseCityViewModel")
    public abstract ViewModel binds(ChooseCityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calverex.smart.scene.condition.position.ChooseCityViewModel";
    }
  }
}
