/*
 * Lets Dagger build LoginRepository. get asks the Application provider for a value and constructs
 * a new repository on every call, and newInstance does the same from an Application given
 * directly.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<Application> appProvider;

  public LoginRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(appProvider.get());
  }

  public static LoginRepository_Factory create(Provider<Application> appProvider) {
    return new LoginRepository_Factory(appProvider);
  }

  public static LoginRepository newInstance(Application app) {
    return new LoginRepository(app);
  }
}
