/*
 * Dagger factory that creates a WXBindMobileNumberRepository from an Application provider.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXBindMobileNumberRepository_Factory implements Factory<WXBindMobileNumberRepository> {
  private final Provider<Application> appProvider;

  public WXBindMobileNumberRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WXBindMobileNumberRepository get() {
    // Each call reads the provider and builds a new repository, which also creates a new
    // UserDaoWrapper.
    return newInstance(appProvider.get());
  }

  public static WXBindMobileNumberRepository_Factory create(Provider<Application> appProvider) {
    return new WXBindMobileNumberRepository_Factory(appProvider);
  }

  public static WXBindMobileNumberRepository newInstance(Application app) {
    return new WXBindMobileNumberRepository(app);
  }
}
