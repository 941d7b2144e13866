/*
 * Dagger modules that register WXBindMobileNumberViewModel by its fully qualified class name, both
 * as a ViewModel map entry and as a String set entry.
 */
package com.smart.cloud.live.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WXBindMobileNumberViewModel_HiltModules {
  private WXBindMobileNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must match the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.login.WXBindMobileNumberViewModel")
    public abstract ViewModel binds(WXBindMobileNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class-name key to a set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.cloud.live.login.WXBindMobileNumberViewModel";
    }
  }
}
