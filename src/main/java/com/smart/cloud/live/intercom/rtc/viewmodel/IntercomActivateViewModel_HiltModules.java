/*
 * Registers IntercomActivateViewModel with Hilt through two modules. BindsModule puts the view
 * model into a String-keyed map of ViewModels. KeyModule contributes the same class-name string to
 * a set of keys.
 */
package com.smart.cloud.live.intercom.rtc.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * 网络对讲激活模块
 */
public final class IntercomActivateViewModel_HiltModules {

  private IntercomActivateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds into a Map<String, ViewModel> under the fully qualified class name, which must stay
     * identical to the string that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel")
    public abstract ViewModel binds(IntercomActivateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set, so the key appears there as well as in the map
     * binding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel";
    }
  }
}
