/*
 * Dagger members injector that sets the miyaDeviceUseWrapper field on a MainSmartHomeRepository
 * after it has been constructed. The static injectMiyaDeviceUseWrapper writes that field directly,
 * so the field has to stay visible within this package.
 */
package com.smart.cloud.live.main;

import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSmartHomeRepository_MembersInjector implements MembersInjector<MainSmartHomeRepository> {
  private final Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider;

  public MainSmartHomeRepository_MembersInjector(
      Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    this.miyaDeviceUseWrapperProvider = miyaDeviceUseWrapperProvider;
  }

  public static MembersInjector<MainSmartHomeRepository> create(
      Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    return new MainSmartHomeRepository_MembersInjector(miyaDeviceUseWrapperProvider);
  }

  @Override
  public void injectMembers(MainSmartHomeRepository instance) {
    // Calls get() on the provider once per injection and then hands the result to the static
    // setter.
    injectMiyaDeviceUseWrapper(instance, miyaDeviceUseWrapperProvider.get());
  }

  public static void injectMiyaDeviceUseWrapper(MainSmartHomeRepository instance,
      MiyaDeviceUseWrapper miyaDeviceUseWrapper) {
    instance.miyaDeviceUseWrapper = miyaDeviceUseWrapper;
  }
}
