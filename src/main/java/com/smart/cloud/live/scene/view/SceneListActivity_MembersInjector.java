/*
 * Dagger members injector that sets SceneListActivity's miyaDeviceUseWrapper field from a provider
 * when Hilt injects the activity.
 */
package com.smart.cloud.live.scene.view;

import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneListActivity_MembersInjector implements MembersInjector<SceneListActivity> {
  private final Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider;

  public SceneListActivity_MembersInjector(
      Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    this.miyaDeviceUseWrapperProvider = miyaDeviceUseWrapperProvider;
  }

  public static MembersInjector<SceneListActivity> create(
      Provider<MiyaDeviceUseWrapper> miyaDeviceUseWrapperProvider) {
    return new SceneListActivity_MembersInjector(miyaDeviceUseWrapperProvider);
  }

  @Override
  public void injectMembers(SceneListActivity instance) {
    // Calls the provider on each injection; whether it returns a shared instance depends on how
    // the binding is scoped.
    injectMiyaDeviceUseWrapper(instance, miyaDeviceUseWrapperProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMiyaDeviceUseWrapper(SceneListActivity instance,
      MiyaDeviceUseWrapper miyaDeviceUseWrapper) {
    instance.miyaDeviceUseWrapper = miyaDeviceUseWrapper;
  }
}
