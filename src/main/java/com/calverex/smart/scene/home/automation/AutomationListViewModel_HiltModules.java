package com.calverex.smart.scene.home.automation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Made by Hilt for AutomationListViewModel: binds it into the view-model map and its key into the key set.
 */
public final class AutomationListViewModel_HiltModules {
  private AutomationListViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.home.automation.AutomationListViewModel")
    public abstract ViewModel binds(AutomationListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calverex.smart.scene.home.automation.AutomationListViewModel";
    }
  }
}
