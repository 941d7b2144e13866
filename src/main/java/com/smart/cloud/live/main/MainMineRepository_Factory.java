/*
 * Builds MainMineRepository from a Provider of Application, creating a new repository on every get
 * call.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMineRepository_Factory implements Factory<MainMineRepository> {
  private final Provider<Application> appProvider;

  public MainMineRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MainMineRepository get() {
    // The Application is resolved when get is called.
    return newInstance(appProvider.get());
  }

  public static MainMineRepository_Factory create(Provider<Application> appProvider) {
    return new MainMineRepository_Factory(appProvider);
  }

  /**
   * Builds a repository directly, with no provider involved.
   */
  public static MainMineRepository newInstance(Application app) {
    return new MainMineRepository(app);
  }
}
