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
public final class CommonFunctionViewModel_HiltModules {
  private CommonFunctionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into a map keyed by its fully qualified class name. The key must equal
     * that class name exactly, or lookup by class finds nothing.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel")
    public abstract ViewModel binds(CommonFunctionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey value in BindsModule.
      return "com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel";
    }
  }
}
