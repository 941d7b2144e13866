/*
 * Supplies CommunityNewsRepository instances to Dagger using the Application from its provider.
 * The newInstance method builds one directly from an Application without a provider.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommunityNewsRepository_Factory implements Factory<CommunityNewsRepository> {
  private final Provider<Application> appProvider;

  public CommunityNewsRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CommunityNewsRepository get() {
    // A new repository is constructed on every call; this factory caches nothing.
    return newInstance(appProvider.get());
  }

  public static CommunityNewsRepository_Factory create(Provider<Application> appProvider) {
    return new CommunityNewsRepository_Factory(appProvider);
  }

  public static CommunityNewsRepository newInstance(Application app) {
    return new CommunityNewsRepository(app);
  }
}
