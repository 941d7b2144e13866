/*
 * Supplies MainAccessRepository instances to Dagger, reading the Application from its provider on
 * every get(). Each call therefore returns a new repository with its own QR encoder.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MainAccessRepository_Factory implements Factory<MainAccessRepository> {
  private final Provider<Application> appProvider;

  public MainAccessRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MainAccessRepository get() {
    return newInstance(appProvider.get());
  }

  public static MainAccessRepository_Factory create(Provider<Application> appProvider) {
    return new MainAccessRepository_Factory(appProvider);
  }

  /**
   * Direct construction path that takes an Application rather than a provider.
   */
  public static MainAccessRepository newInstance(Application app) {
    return new MainAccessRepository(app);
  }
}
