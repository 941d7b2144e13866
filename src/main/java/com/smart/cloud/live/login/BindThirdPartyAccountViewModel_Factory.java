/*
 * Lets Dagger build BindThirdPartyAccountViewModel. The factory keeps providers for the
 * Application and the repository. On each get it asks both providers for a value and constructs a
 * fresh view model from them. The static newInstance skips the providers when both arguments are
 * already at hand.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindThirdPartyAccountViewModel_Factory implements Factory<BindThirdPartyAccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BindThirdPartyAccountRepository> repositoryProvider;

  public BindThirdPartyAccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BindThirdPartyAccountRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindThirdPartyAccountViewModel get() {
    // The repository provider is asked on every get, so whether view models share a repository
    // depends on that provider's scope.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static BindThirdPartyAccountViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BindThirdPartyAccountRepository> repositoryProvider) {
    return new BindThirdPartyAccountViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static BindThirdPartyAccountViewModel newInstance(Application application,
      BindThirdPartyAccountRepository repository) {
    return new BindThirdPartyAccountViewModel(application, repository);
  }
}
