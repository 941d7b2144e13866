/*
 * Dagger factory for WXBindMobileNumberViewModel. It keeps one provider for the Application and
 * one for the repository and combines them in get().
 */
package com.smart.cloud.live.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXBindMobileNumberViewModel_Factory implements Factory<WXBindMobileNumberViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WXBindMobileNumberRepository> repositoryProvider;

  public WXBindMobileNumberViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WXBindMobileNumberRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WXBindMobileNumberViewModel get() {
    // Both providers are read again on each call, so the view model and repository it receives are
    // whatever those providers give out.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  /**
   * Static creator that wraps the two providers without reading them yet.
   */
  public static WXBindMobileNumberViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WXBindMobileNumberRepository> repositoryProvider) {
    return new WXBindMobileNumberViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Calls the injected constructor directly with ready-made arguments.
   */
  public static WXBindMobileNumberViewModel newInstance(Application application,
      WXBindMobileNumberRepository repository) {
    return new WXBindMobileNumberViewModel(application, repository);
  }
}
