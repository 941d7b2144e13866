/*
 * Registers TRTCViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a set of
 * strings. The two string literals must stay identical and match the class's real name, or the key
 * set and the map disagree.
 */
package com.smart.cloud.live.intercom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TRTCViewModel_HiltModules {
  private TRTCViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.intercom.TRTCViewModel")
    public abstract ViewModel binds(TRTCViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.cloud.live.intercom.TRTCViewModel";
    }
  }
}
