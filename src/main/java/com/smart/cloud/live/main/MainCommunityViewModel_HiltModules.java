/*
 * Registers MainCommunityViewModel with Dagger under its fully qualified class name. BindsModule
 * puts the instance into a ViewModel map and KeyModule adds the same name to a string set, so both
 * entries must use identical text.
 */
package com.smart.cloud.live.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainCommunityViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, because the class only holds the nested
   * modules.
   */
  private MainCommunityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string that KeyModule.provide returns, or the map entry and the
     * set entry will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.main.MainCommunityViewModel")
    public abstract ViewModel binds(MainCommunityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to a set, so duplicate contributions collapse into one.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.cloud.live.main.MainCommunityViewModel";
    }
  }
}
