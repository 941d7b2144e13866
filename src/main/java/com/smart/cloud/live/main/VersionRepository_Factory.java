/*
 * Dagger factory for VersionRepository. get() takes the Application from its provider and calls
 * newInstance, so each call builds a new repository. create only stores the provider.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionRepository_Factory implements Factory<VersionRepository> {
  private final Provider<Application> appProvider;

  public VersionRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public VersionRepository get() {
    return newInstance(appProvider.get());
  }

  public static VersionRepository_Factory create(Provider<Application> appProvider) {
    return new VersionRepository_Factory(appProvider);
  }

  public static VersionRepository newInstance(Application app) {
    return new VersionRepository(app);
  }
}
