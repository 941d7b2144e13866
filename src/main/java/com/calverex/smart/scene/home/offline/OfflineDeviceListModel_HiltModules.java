/*
 * Makes OfflineDeviceListModel available through Hilt. BindsModule puts it into a ViewModel map
 * under its fully qualified class name, and KeyModule contributes that same name to a string set.
 * The two string literals must match exactly, or the key cannot reach the bound model.
 */
package com.calverex.smart.scene.home.offline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfflineDeviceListModel_HiltModules {
  private OfflineDeviceListModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.calverex.smart.scene.home.offline.OfflineDeviceListModel")
    public abstract ViewModel binds(OfflineDeviceListModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calverex.smart.scene.home.offline.OfflineDeviceListModel";
    }
  }
}
