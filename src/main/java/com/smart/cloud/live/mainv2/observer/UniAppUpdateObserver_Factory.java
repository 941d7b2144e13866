/*
 * Dagger factory for UniAppUpdateObserver; each get call fetches a Context from the provider and
 * builds a new observer, while create and newInstance build the factory or the observer directly.
 */
package com.smart.cloud.live.mainv2.observer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniAppUpdateObserver_Factory implements Factory<UniAppUpdateObserver> {
  private final Provider<Context> contextProvider;

  public UniAppUpdateObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UniAppUpdateObserver get() {
    return newInstance(contextProvider.get());
  }

  public static UniAppUpdateObserver_Factory create(Provider<Context> contextProvider) {
    return new UniAppUpdateObserver_Factory(contextProvider);
  }

  public static UniAppUpdateObserver newInstance(Context context) {
    return new UniAppUpdateObserver(context);
  }
}
