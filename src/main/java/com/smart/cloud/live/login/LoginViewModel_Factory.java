/*
 * Dagger factory that builds a LoginViewModel from two providers, one for the Application and one
 * for the LoginRepository.
 */
package com.smart.cloud.live.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Reads both providers on every call, so each get() builds a new view model with whatever
    // instances the providers return at that moment.
    return newInstance(applicationProvider.get(), loginRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginViewModel_Factory(applicationProvider, loginRepositoryProvider);
  }

  /**
   * Static path that skips the providers and passes the arguments straight to the injected
   * constructor.
   */
  public static LoginViewModel newInstance(Application application,
      LoginRepository loginRepository) {
    return new LoginViewModel(application, loginRepository);
  }
}
