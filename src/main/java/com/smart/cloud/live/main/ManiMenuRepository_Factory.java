/*
 * Dagger factory for ManiMenuRepository. get() takes the Application from its provider and calls
 * newInstance, so each call builds a new repository. create only stores the provider, and
 * newInstance builds a repository from an Application the caller already has.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManiMenuRepository_Factory implements Factory<ManiMenuRepository> {
  private final Provider<Application> appProvider;

  public ManiMenuRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ManiMenuRepository get() {
    return newInstance(appProvider.get());
  }

  public static ManiMenuRepository_Factory create(Provider<Application> appProvider) {
    return new ManiMenuRepository_Factory(appProvider);
  }

  public static ManiMenuRepository newInstance(Application app) {
    return new ManiMenuRepository(app);
  }
}
