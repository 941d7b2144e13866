/*
 * Fills the package-private mCheckUpdateObserver field of AboutUsActivity from a provider. This
 * class must share the activity's package to reach that field. injectMembers fetches a value from
 * the provider on every call. The static helper sets the field directly from a given observer.
 */
package com.smart.cloud.live.mine.view;

import com.smart.cloud.live.mine.observer.CheckUpdateObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<CheckUpdateObserver> mCheckUpdateObserverProvider;

  public AboutUsActivity_MembersInjector(
      Provider<CheckUpdateObserver> mCheckUpdateObserverProvider) {
    this.mCheckUpdateObserverProvider = mCheckUpdateObserverProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<CheckUpdateObserver> mCheckUpdateObserverProvider) {
    return new AboutUsActivity_MembersInjector(mCheckUpdateObserverProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    injectMCheckUpdateObserver(instance, mCheckUpdateObserverProvider.get());
  }

  public static void injectMCheckUpdateObserver(AboutUsActivity instance,
      CheckUpdateObserver mCheckUpdateObserver) {
    // Plain field assignment, so the field must not be private for this to compile.
    instance.mCheckUpdateObserver = mCheckUpdateObserver;
  }
}
