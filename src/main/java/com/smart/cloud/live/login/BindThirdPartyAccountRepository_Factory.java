/*
 * Supplies BindThirdPartyAccountRepository instances for Dagger. get reads the Application from
 * its provider and builds a new repository each time, with no caching. The static create and
 * newInstance let callers build the factory or the repository directly.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindThirdPartyAccountRepository_Factory implements Factory<BindThirdPartyAccountRepository> {
  private final Provider<Application> appProvider;

  public BindThirdPartyAccountRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BindThirdPartyAccountRepository get() {
    return newInstance(appProvider.get());
  }

  public static BindThirdPartyAccountRepository_Factory create(Provider<Application> appProvider) {
    return new BindThirdPartyAccountRepository_Factory(appProvider);
  }

  public static BindThirdPartyAccountRepository newInstance(Application app) {
    return new BindThirdPartyAccountRepository(app);
  }
}
