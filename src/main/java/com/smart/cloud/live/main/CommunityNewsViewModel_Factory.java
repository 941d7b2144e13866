/*
 * Supplies CommunityNewsViewModel instances to Dagger from two providers, one for the Application
 * and one for CommunityNewsRepository. The get() method reads both providers and calls
 * newInstance, so each call builds a fresh view model. The create method only wraps the providers
 * and builds nothing.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommunityNewsViewModel_Factory implements Factory<CommunityNewsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommunityNewsRepository> communityNewsRepositoryProvider;

  public CommunityNewsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommunityNewsRepository> communityNewsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.communityNewsRepositoryProvider = communityNewsRepositoryProvider;
  }

  @Override
  public CommunityNewsViewModel get() {
    // The Application is read first and the repository second, matching the order of the view
    // model constructor's parameters.
    return newInstance(applicationProvider.get(), communityNewsRepositoryProvider.get());
  }

  public static CommunityNewsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommunityNewsRepository> communityNewsRepositoryProvider) {
    return new CommunityNewsViewModel_Factory(applicationProvider, communityNewsRepositoryProvider);
  }

  public static CommunityNewsViewModel newInstance(Application application,
      CommunityNewsRepository communityNewsRepository) {
    return new CommunityNewsViewModel(application, communityNewsRepository);
  }
}
