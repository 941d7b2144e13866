/*
 * Dagger factory for MainSmartHomeViewModel. get() resolves the Application and repository
 * providers on every call and passes the results to newInstance, so each call builds a new view
 * model. create only wraps the two providers.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSmartHomeViewModel_Factory implements Factory<MainSmartHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MainSmartHomeRepository> repositoryProvider;

  public MainSmartHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MainSmartHomeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainSmartHomeViewModel get() {
    // Resolves the application first and the repository second, matching the constructor's
    // parameter order.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static MainSmartHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MainSmartHomeRepository> repositoryProvider) {
    return new MainSmartHomeViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static MainSmartHomeViewModel newInstance(Application application,
      MainSmartHomeRepository repository) {
    return new MainSmartHomeViewModel(application, repository);
  }
}
