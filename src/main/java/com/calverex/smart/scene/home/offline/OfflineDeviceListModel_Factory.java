/*
 * Creates an OfflineDeviceListModel for Dagger from a single LoadOfflineDeviceUserCase provider.
 * create and the constructor store the provider. get asks it for a value on every call and passes
 * that value to newInstance, which invokes the model's constructor directly, so each get returns a
 * new model.
 */
package com.calverex.smart.scene.home.offline;

import com.calverex.smart.scene.core.domain.home.LoadOfflineDeviceUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineDeviceListModel_Factory implements Factory<OfflineDeviceListModel> {
  private final Provider<LoadOfflineDeviceUserCase> offlineDeviceUserCaseProvider;

  public OfflineDeviceListModel_Factory(
      Provider<LoadOfflineDeviceUserCase> offlineDeviceUserCaseProvider) {
    this.offlineDeviceUserCaseProvider = offlineDeviceUserCaseProvider;
  }

  @Override
  public OfflineDeviceListModel get() {
    return newInstance(offlineDeviceUserCaseProvider.get());
  }

  public static OfflineDeviceListModel_Factory create(
      Provider<LoadOfflineDeviceUserCase> offlineDeviceUserCaseProvider) {
    return new OfflineDeviceListModel_Factory(offlineDeviceUserCaseProvider);
  }

  public static OfflineDeviceListModel newInstance(
      LoadOfflineDeviceUserCase offlineDeviceUserCase) {
    return new OfflineDeviceListModel(offlineDeviceUserCase);
  }
}
