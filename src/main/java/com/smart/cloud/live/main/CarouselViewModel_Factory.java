/*
 * Supplies CarouselViewModel instances to Dagger by reading the Application and CarouselRepository
 * from their providers on every get(). The create method only wraps the providers, while
 * newInstance builds a view model straight from objects already in hand.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarouselViewModel_Factory implements Factory<CarouselViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CarouselRepository> carouselRepositoryProvider;

  public CarouselViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CarouselRepository> carouselRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.carouselRepositoryProvider = carouselRepositoryProvider;
  }

  @Override
  public CarouselViewModel get() {
    // The repository provider is read again on each call. Whether separate view models share one
    // repository therefore depends on how that provider is scoped.
    return newInstance(applicationProvider.get(), carouselRepositoryProvider.get());
  }

  public static CarouselViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CarouselRepository> carouselRepositoryProvider) {
    return new CarouselViewModel_Factory(applicationProvider, carouselRepositoryProvider);
  }

  public static CarouselViewModel newInstance(Application application,
      CarouselRepository carouselRepository) {
    return new CarouselViewModel(application, carouselRepository);
  }
}
