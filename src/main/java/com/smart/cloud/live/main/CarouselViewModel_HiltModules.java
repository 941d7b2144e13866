/*
 * Registers CarouselViewModel with Hilt under its fully qualified class name. BindsModule puts the
 * view model into a map of ViewModel keyed by that name, and KeyModule adds the same name to a set
 * of strings. Both modules use the identical literal.
 */
package com.smart.cloud.live.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class CarouselViewModel_HiltModules {
  private CarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.cloud.live.main.CarouselViewModel")
    public abstract ViewModel binds(CarouselViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.cloud.live.main.CarouselViewModel";
    }
  }
}
