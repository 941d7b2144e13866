/*
 * A Dagger factory that builds a new RedirectServerEvent from the provided Context each time get()
 * is called.
 */
package com.smart.cloud.live;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedirectServerEvent_Factory implements Factory<RedirectServerEvent> {
  private final Provider<Context> contextProvider;

  public RedirectServerEvent_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RedirectServerEvent get() {
    // Reads the provider anew on every call, so no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static RedirectServerEvent_Factory create(Provider<Context> contextProvider) {
    return new RedirectServerEvent_Factory(contextProvider);
  }

  public static RedirectServerEvent newInstance(Context context) {
    return new RedirectServerEvent(context);
  }
}
