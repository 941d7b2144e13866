/*
 * A Dagger factory whose get returns a new TuyaPushEventObserver each time, using the no-argument
 * constructor. create always returns one shared, stateless factory instance.
 */
package com.smart.cloud.live.push;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TuyaPushEventObserver_Factory implements Factory<TuyaPushEventObserver> {
  @Override
  public TuyaPushEventObserver get() {
    return newInstance();
  }

  public static TuyaPushEventObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TuyaPushEventObserver newInstance() {
    return new TuyaPushEventObserver();
  }

  // The holder class is initialised on first use of create, which builds the single factory
  // lazily.
  private static final class InstanceHolder {
    private static final TuyaPushEventObserver_Factory INSTANCE = new TuyaPushEventObserver_Factory();
  }
}
