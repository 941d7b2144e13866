/*
 * Builds MainMineViewModel from a Provider of Application and a Provider of MainMineRepository,
 * constructing a new view model on every get call.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMineViewModel_Factory implements Factory<MainMineViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Resolved on each get call, according to the provider's binding.
   */
  private final Provider<MainMineRepository> mainMineRepositoryProvider;

  public MainMineViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MainMineRepository> mainMineRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mainMineRepositoryProvider = mainMineRepositoryProvider;
  }

  @Override
  public MainMineViewModel get() {
    // The Application is resolved first, then the repository, then the view model is constructed.
    return newInstance(applicationProvider.get(), mainMineRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static MainMineViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MainMineRepository> mainMineRepositoryProvider) {
    return new MainMineViewModel_Factory(applicationProvider, mainMineRepositoryProvider);
  }

  /**
   * Constructs the view model directly from already resolved dependencies.
   */
  public static MainMineViewModel newInstance(Application application,
      MainMineRepository mainMineRepository) {
    return new MainMineViewModel(application, mainMineRepository);
  }
}
