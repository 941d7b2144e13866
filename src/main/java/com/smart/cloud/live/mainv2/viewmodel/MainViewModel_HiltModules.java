package com.smart.cloud.live.mainv2.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@SuppressWarnings("unused") // Used by generated code
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name. It must equal the string returned by
     * KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.mainv2.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey above exactly.
      return "com.smart.cloud.live.mainv2.viewmodel.MainViewModel";
    }
  }
}
