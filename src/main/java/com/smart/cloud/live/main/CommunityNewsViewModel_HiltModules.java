/*
 * Registers CommunityNewsViewModel with Hilt through two modules keyed by its fully qualified
 * name. BindsModule places the view model into a map of ViewModel under that key, and KeyModule
 * adds the same string to a set. Both are string literals, so moving or renaming the class means
 * editing the two strings together.
 */
package com.smart.cloud.live.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class CommunityNewsViewModel_HiltModules {
  private CommunityNewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.main.CommunityNewsViewModel")
    public abstract ViewModel binds(CommunityNewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.cloud.live.main.CommunityNewsViewModel";
    }
  }
}
