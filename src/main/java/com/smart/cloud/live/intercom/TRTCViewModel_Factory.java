/*
 * Supplies TRTCViewModel instances to the injector, reading the Application and a TRTCRepository
 * from their Providers each time get runs. Nothing is cached here, so each get produces a new view
 * model. Whether view models share one repository depends only on the Provider passed in.
 */
package com.smart.cloud.live.intercom;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TRTCViewModel_Factory implements Factory<TRTCViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TRTCRepository> trtcRepositoryProvider;

  public TRTCViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TRTCRepository> trtcRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.trtcRepositoryProvider = trtcRepositoryProvider;
  }

  @Override
  public TRTCViewModel get() {
    // Both providers are asked on every call, in the order of the view model constructor's
    // parameters.
    return newInstance(applicationProvider.get(), trtcRepositoryProvider.get());
  }

  public static TRTCViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TRTCRepository> trtcRepositoryProvider) {
    return new TRTCViewModel_Factory(applicationProvider, trtcRepositoryProvider);
  }

  public static TRTCViewModel newInstance(Application application,
      TRTCRepository trtcRepository) {
    return new TRTCViewModel(application, trtcRepository);
  }
}
