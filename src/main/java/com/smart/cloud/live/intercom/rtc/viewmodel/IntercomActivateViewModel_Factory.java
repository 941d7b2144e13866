/*
 * Builds IntercomActivateViewModel from a Provider for the Application and one for the repository.
 * get() resolves both providers on every call and passes them to newInstance, which always
 * constructs a fresh view model. create only wraps the two providers.
 */
package com.smart.cloud.live.intercom.rtc.viewmodel;

import android.app.Application;

import com.smart.cloud.live.house.trtc.IntercomActivateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntercomActivateViewModel_Factory implements Factory<IntercomActivateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<IntercomActivateRepository> repositoryProvider;

  public IntercomActivateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IntercomActivateRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IntercomActivateViewModel get() {
    // The providers are read at each get(), not in the constructor, so every call builds a new
    // view model from whatever the providers return at that moment.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static IntercomActivateViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IntercomActivateRepository> repositoryProvider) {
    return new IntercomActivateViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Direct construction without providers, used by get() and usable wherever both dependencies are
   * already in hand.
   */
  public static IntercomActivateViewModel newInstance(Application application,
      IntercomActivateRepository repository) {
    return new IntercomActivateViewModel(application, repository);
  }
}
