/*
 * Registers RecommendListViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the instance into a string-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings. Both string literals must stay identical, or the key set and the map fall out of
 * step.
 */
package com.calverex.smart.scene.recommend.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecommendListViewModel_HiltModules {
  private RecommendListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.recommend.list.RecommendListViewModel")
    public abstract ViewModel binds(RecommendListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calverex.smart.scene.recommend.list.RecommendListViewModel";
    }
  }
}
