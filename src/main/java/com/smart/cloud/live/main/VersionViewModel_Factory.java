/*
 * Builds VersionViewModel instances from two providers. Each get() asks the stored providers for
 * an Application and a VersionRepository and passes them to newInstance. The static create builds
 * the factory itself, and newInstance builds a view model directly from values the caller already
 * has.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionViewModel_Factory implements Factory<VersionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  public VersionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VersionRepository> versionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public VersionViewModel get() {
    // Both providers are queried on every call, so each get() makes a new view model and never
    // returns a cached one.
    return newInstance(applicationProvider.get(), versionRepositoryProvider.get());
  }

  public static VersionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<VersionRepository> versionRepositoryProvider) {
    return new VersionViewModel_Factory(applicationProvider, versionRepositoryProvider);
  }

  public static VersionViewModel newInstance(Application application,
      VersionRepository versionRepository) {
    return new VersionViewModel(application, versionRepository);
  }
}
