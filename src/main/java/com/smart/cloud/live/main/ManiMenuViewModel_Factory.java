/*
 * Dagger factory for ManiMenuViewModel. get() resolves the Application and ManiMenuRepository
 * providers on each call and passes them to newInstance, which returns a new view model each time.
 * create only wraps the providers, and newInstance builds a view model from values the caller
 * already has.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManiMenuViewModel_Factory implements Factory<ManiMenuViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ManiMenuRepository> maniMenuRepositoryProvider;

  public ManiMenuViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ManiMenuRepository> maniMenuRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.maniMenuRepositoryProvider = maniMenuRepositoryProvider;
  }

  @Override
  public ManiMenuViewModel get() {
    // The order of the two provider results matches the view model constructor's parameters.
    return newInstance(applicationProvider.get(), maniMenuRepositoryProvider.get());
  }

  public static ManiMenuViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ManiMenuRepository> maniMenuRepositoryProvider) {
    return new ManiMenuViewModel_Factory(applicationProvider, maniMenuRepositoryProvider);
  }

  public static ManiMenuViewModel newInstance(Application application,
      ManiMenuRepository maniMenuRepository) {
    return new ManiMenuViewModel(application, maniMenuRepository);
  }
}
