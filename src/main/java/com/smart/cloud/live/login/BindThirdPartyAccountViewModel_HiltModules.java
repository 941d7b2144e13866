/*
 * Registers BindThirdPartyAccountViewModel with Hilt in two parts. BindsModule puts the view
 * model, inside the view model component, into a map of ViewModel keyed by its fully qualified
 * class name. KeyModule adds the same name to a set in the activity-retained component. The two
 * strings must stay equal to each other and to the class's real name, or lookup by that key fails.
 */
package com.smart.cloud.live.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindThirdPartyAccountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @SuppressWarnings("rawtypes")
    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.login.BindThirdPartyAccountViewModel")
    public abstract ViewModel binds(BindThirdPartyAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("rawtypes")
    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.cloud.live.login.BindThirdPartyAccountViewModel";
    }
  }

  private BindThirdPartyAccountViewModel_HiltModules() {
  }
}
