/*
 * Dagger factory that builds a CheckUpdateObserver from the Context supplied by its provider. get
 * asks the provider on every call, so each call returns a new observer instance.
 */
package com.smart.cloud.live.mine.observer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUpdateObserver_Factory implements Factory<CheckUpdateObserver> {
  private final Provider<Context> contextProvider;

  public CheckUpdateObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckUpdateObserver get() {
    return newInstance(contextProvider.get());
  }

  public static CheckUpdateObserver_Factory create(Provider<Context> contextProvider) {
    return new CheckUpdateObserver_Factory(contextProvider);
  }

  public static CheckUpdateObserver newInstance(Context context) {
    return new CheckUpdateObserver(context);
  }
}
