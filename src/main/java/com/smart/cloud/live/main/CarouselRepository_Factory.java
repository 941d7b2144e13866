/*
 * Builds CarouselRepository instances for Dagger. It takes the Application from its provider on
 * each get(), so every call constructs a new repository.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarouselRepository_Factory implements Factory<CarouselRepository> {
  private final Provider<Application> appProvider;

  public CarouselRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CarouselRepository get() {
    return newInstance(appProvider.get());
  }

  public static CarouselRepository_Factory create(Provider<Application> appProvider) {
    return new CarouselRepository_Factory(appProvider);
  }

  /**
   * Direct construction path for callers that already hold an Application and have no provider.
   */
  public static CarouselRepository newInstance(Application app) {
    return new CarouselRepository(app);
  }
}
