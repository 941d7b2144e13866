/*
 * Builds MainCommunityRepository instances from a Provider of Application, creating a new
 * repository on every get call.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCommunityRepository_Factory implements Factory<MainCommunityRepository> {
  private final Provider<Application> appProvider;

  public MainCommunityRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MainCommunityRepository get() {
    // The Application is resolved from the provider at call time, not when the factory is created.
    return newInstance(appProvider.get());
  }

  public static MainCommunityRepository_Factory create(Provider<Application> appProvider) {
    return new MainCommunityRepository_Factory(appProvider);
  }

  /**
   * Lets callers build a repository directly from an Application, without going through a
   * Provider.
   */
  public static MainCommunityRepository newInstance(Application app) {
    return new MainCommunityRepository(app);
  }
}
