/*
 * Dagger modules that register LoginViewModel under its fully qualified class name: one module
 * binds it into a ViewModel map and the other adds the same name to a String set.
 */
package com.smart.cloud.live.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must match the string returned by KeyModule.provide exactly, or the two
     * entries no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same key string into a set of view-model names.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.cloud.live.login.LoginViewModel";
    }
  }
}
