/*
 * Registers DeviceScenesVieModel with Dagger multibindings: BindsModule puts it into a
 * string-keyed map of ViewModel, and KeyModule adds the same string to a set of keys.
 */
package com.calverex.smart.scene.home.device;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceScenesVieModel_HiltModules {
  private DeviceScenesVieModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.home.device.DeviceScenesVieModel")
    public abstract ViewModel binds(DeviceScenesVieModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to equal the StringKey on binds so that the set entry names the map entry.
      return "com.calverex.smart.scene.home.device.DeviceScenesVieModel";
    }
  }
}
