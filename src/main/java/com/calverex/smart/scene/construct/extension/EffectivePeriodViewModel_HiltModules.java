package com.calverex.smart.scene.construct.extension;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt-generated hilt module for {@link EffectivePeriodViewModel}.
 */
public final class EffectivePeriodViewModel_HiltModules {
  private EffectivePeriodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The bind label for {@link EffectivePeriodViewModel} to a {@link ViewModel}.
     */
    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel")
    public abstract ViewModel binds(EffectivePeriodViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The bind key for {@link EffectivePeriodViewModel}.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel";
    }
  }
}
