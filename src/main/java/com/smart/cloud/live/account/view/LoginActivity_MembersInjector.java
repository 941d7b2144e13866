/*
 * Dagger members injector that fills LoginActivity's mCheckUpdateObserver field. The constructor
 * or create keeps a Provider. Each injectMembers call asks the Provider for an instance and
 * assigns it through the static injectMCheckUpdateObserver, which can also be called directly with
 * a ready observer.
 */
package com.smart.cloud.live.account.view;

import com.smart.cloud.live.mine.observer.CheckUpdateObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CheckUpdateObserver> mCheckUpdateObserverProvider;

  public LoginActivity_MembersInjector(
      Provider<CheckUpdateObserver> mCheckUpdateObserverProvider) {
    this.mCheckUpdateObserverProvider = mCheckUpdateObserverProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<CheckUpdateObserver> mCheckUpdateObserverProvider) {
    return new LoginActivity_MembersInjector(mCheckUpdateObserverProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // Provider's scope.
    injectMCheckUpdateObserver(instance, mCheckUpdateObserverProvider.get());
  }

  public static void injectMCheckUpdateObserver(LoginActivity instance,
      CheckUpdateObserver mCheckUpdateObserver) {
    instance.mCheckUpdateObserver = mCheckUpdateObserver;
  }
}
