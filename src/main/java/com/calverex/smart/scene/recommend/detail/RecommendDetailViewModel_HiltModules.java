/*
 * Registers RecommendDetailViewModel with Hilt: BindsModule puts the injected view model into a
 * map keyed by its class name, and KeyModule adds that same name to a set of keys, so renaming the
 * class means changing both strings.
 */
package com.calverex.smart.scene.recommend.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Dagger modules that register RecommendDetailViewModel. The private constructor keeps this
 * holder from being instantiated.
 */
public final class RecommendDetailViewModel_HiltModules {
  private RecommendDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must stay equal to the one KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel")
    public abstract ViewModel binds(RecommendDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel";
    }
  }
}
