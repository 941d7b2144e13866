/*
 * Builds MainSmartHomeRepository from two providers. First it constructs the repository with the
 * Application, then it injects the MiyaDeviceUseWrapper field, so each get call returns a new
 * repository that is already fully injected.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSmartHomeRepository_Factory implements Factory<MainSmartHomeRepository> {
  private final Provider<Application> appProvider;

  /**
   * Supplies the value for the repository's injected field, not a constructor argument.
   */
  private final Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider;

  public MainSmartHomeRepository_Factory(Provider<Application> appProvider,
      Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    this.appProvider = appProvider;
    this.miyaDeviceUseWrapperProvider = miyaDeviceUseWrapperProvider;
  }

  @Override
  public MainSmartHomeRepository get() {
    // The constructor runs before the field is injected, so the wrapper is still null while the
    // constructor runs.
    MainSmartHomeRepository instance = newInstance(appProvider.get());
    // Without this step, the wrapper field stays null and the weekly usage methods would fail.
    MainSmartHomeRepository_MembersInjector.injectMiyaDeviceUseWrapper(instance, miyaDeviceUseWrapperProvider.get());
    return instance;
  }

  public static MainSmartHomeRepository_Factory create(Provider<Application> appProvider,
      Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    return new MainSmartHomeRepository_Factory(appProvider, miyaDeviceUseWrapperProvider);
  }

  /**
   * Returns a repository whose MiyaDeviceUseWrapper field has not been injected yet; callers must
   * set it themselves before using the usage methods.
   */
  public static MainSmartHomeRepository newInstance(Application app) {
    return new MainSmartHomeRepository(app);
  }
}
