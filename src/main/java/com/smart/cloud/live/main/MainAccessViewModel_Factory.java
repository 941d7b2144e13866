/*
 * Supplies MainAccessViewModel instances to Dagger from an Application provider and a
 * MainAccessRepository provider. Each get() reads both providers and builds a new view model
 * through newInstance, while create only stores the providers.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MainAccessViewModel_Factory implements Factory<MainAccessViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MainAccessRepository> mainAccessRepositoryProvider;

  public MainAccessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MainAccessRepository> mainAccessRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mainAccessRepositoryProvider = mainAccessRepositoryProvider;
  }

  @Override
  public MainAccessViewModel get() {
    // The repository provider is read on each call, so whether view models share a repository
    // depends on how that provider is scoped.
    return newInstance(applicationProvider.get(), mainAccessRepositoryProvider.get());
  }

  public static MainAccessViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MainAccessRepository> mainAccessRepositoryProvider) {
    return new MainAccessViewModel_Factory(applicationProvider, mainAccessRepositoryProvider);
  }

  public static MainAccessViewModel newInstance(Application application,
      MainAccessRepository mainAccessRepository) {
    return new MainAccessViewModel(application, mainAccessRepository);
  }
}
