/*
 * Creates IntercomActivateRepository instances for dependency injection from a Provider of
 * Application.
 */
package com.smart.cloud.live.house.trtc;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntercomActivateRepository_Factory implements Factory<IntercomActivateRepository> {
  private final Provider<Application> appProvider;

  public IntercomActivateRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public IntercomActivateRepository get() {
    return newInstance(appProvider.get());
  }

  public static IntercomActivateRepository_Factory create(Provider<Application> appProvider) {
    return new IntercomActivateRepository_Factory(appProvider);
  }

  /**
   * Builds a repository directly from an Application, without going through a provider.
   */
  public static IntercomActivateRepository newInstance(Application app) {
    return new IntercomActivateRepository(app);
  }
}
