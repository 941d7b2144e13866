/*
 * Dagger members injector for HomeFragment. It keeps a Provider of MiyaDeviceUseWrapper, and on
 * each injectMembers call it takes one value from the provider and writes it into the fragment's
 * miyaDeviceUseWrapper field through the static helper.
 */
package com.smart.cloud.live.mainv2.fragment;

import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider;

  public HomeFragment_MembersInjector(Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    this.miyaDeviceUseWrapperProvider = miyaDeviceUseWrapperProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    return new HomeFragment_MembersInjector(miyaDeviceUseWrapperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Calls get() again for each injection; whether that returns a shared instance depends on the
    // provider's binding.
    injectMiyaDeviceUseWrapper(instance, miyaDeviceUseWrapperProvider.get());
  }

  public static void injectMiyaDeviceUseWrapper(HomeFragment instance,
      MiyaDeviceUseWrapper miyaDeviceUseWrapper) {
    instance.miyaDeviceUseWrapper = miyaDeviceUseWrapper;
  }
}
