/*
 * Builds MainCommunityViewModel from three providers: the Application, the community repository,
 * and the access repository. The factory stores only the providers. Each get call resolves all
 * three providers and constructs a new view model, so the scope of the dependencies is decided by
 * the providers.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCommunityViewModel_Factory implements Factory<MainCommunityViewModel> {
  /**
   * Supplies the Application passed to the BaseViewModel constructor.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Resolved on each get call; whether the same repository comes back depends on the provider's
   * binding.
   */
  private final Provider<MainCommunityRepository> mainCommunityRepositoryProvider;

  /**
   * Supplies the access repository used for the permission check.
   */
  private final Provider<MainAccessRepository> mainAccessRepositoryProvider;

  public MainCommunityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MainCommunityRepository> mainCommunityRepositoryProvider,
      Provider<MainAccessRepository> mainAccessRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mainCommunityRepositoryProvider = mainCommunityRepositoryProvider;
    this.mainAccessRepositoryProvider = mainAccessRepositoryProvider;
  }

  @Override
  public MainCommunityViewModel get() {
    // The providers are resolved in constructor argument order before the view model is
    // constructed.
    return newInstance(applicationProvider.get(), mainCommunityRepositoryProvider.get(), mainAccessRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers, without resolving them.
   */
  public static MainCommunityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MainCommunityRepository> mainCommunityRepositoryProvider,
      Provider<MainAccessRepository> mainAccessRepositoryProvider) {
    return new MainCommunityViewModel_Factory(applicationProvider, mainCommunityRepositoryProvider, mainAccessRepositoryProvider);
  }

  /**
   * Constructs the view model directly from concrete dependencies, skipping the providers.
   */
  public static MainCommunityViewModel newInstance(Application application,
      MainCommunityRepository mainCommunityRepository, MainAccessRepository mainAccessRepository) {
    return new MainCommunityViewModel(application, mainCommunityRepository, mainAccessRepository);
  }
}
