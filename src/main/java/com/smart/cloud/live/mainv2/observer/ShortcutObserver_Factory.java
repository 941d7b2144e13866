/*
 * Dagger factory for ShortcutObserver; get asks the Context provider on each call, so every call
 * returns a new observer, while newInstance takes a Context directly and skips the provider.
 */
package com.smart.cloud.live.mainv2.observer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutObserver_Factory implements Factory<ShortcutObserver> {
  private final Provider<Context> contextProvider;

  public ShortcutObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutObserver get() {
    return newInstance(contextProvider.get());
  }

  public static ShortcutObserver_Factory create(Provider<Context> contextProvider) {
    return new ShortcutObserver_Factory(contextProvider);
  }

  public static ShortcutObserver newInstance(Context context) {
    return new ShortcutObserver(context);
  }
}
