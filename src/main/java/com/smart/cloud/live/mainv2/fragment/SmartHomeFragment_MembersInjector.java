/*
 * Fills the injected miyaDeviceUseWrapper field of SmartHomeFragment: create wraps a provider, and
 * each injectMembers call asks that provider for an instance and writes it straight into the
 * field.
 */
package com.smart.cloud.live.mainv2.fragment;

import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartHomeFragment_MembersInjector implements MembersInjector<SmartHomeFragment> {
  // A new get call is made on the provider at each injection.
  private final Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider;

  public SmartHomeFragment_MembersInjector(
      Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    this.miyaDeviceUseWrapperProvider = miyaDeviceUseWrapperProvider;
  }

  public static MembersInjector<SmartHomeFragment> create(
      Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    return new SmartHomeFragment_MembersInjector(miyaDeviceUseWrapperProvider);
  }

  @Override
  public void injectMembers(SmartHomeFragment instance) {
    injectMiyaDeviceUseWrapper(instance, miyaDeviceUseWrapperProvider.get());
  }

  // The annotation records which field this setter fills; the direct assignment works because the
  // field is package-private and this class is in the same package.
  @InjectedFieldSignature("com.smart.cloud.live.mainv2.fragment.SmartHomeFragment.miyaDeviceUseWrapper")
  public static void injectMiyaDeviceUseWrapper(SmartHomeFragment instance,
      MiyaDeviceUseWrapper miyaDeviceUseWrapper) {
    instance.miyaDeviceUseWrapper = miyaDeviceUseWrapper;
  }
}
