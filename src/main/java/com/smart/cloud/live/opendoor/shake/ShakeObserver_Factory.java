/*
 * Dagger factory that builds a ShakeObserver from the Context its provider supplies; get() and the
 * static newInstance both call the constructor, so each call returns a new observer.
 */
package com.smart.cloud.live.opendoor.shake;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShakeObserver_Factory implements Factory<ShakeObserver> {
  private final Provider<Context> contextProvider;

  public ShakeObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShakeObserver get() {
    return newInstance(contextProvider.get());
  }

  public static ShakeObserver_Factory create(Provider<Context> contextProvider) {
    return new ShakeObserver_Factory(contextProvider);
  }

  public static ShakeObserver newInstance(Context context) {
    return new ShakeObserver(context);
  }
}
