/*
 * Builds TRTCRepository instances for injection, reading the Application from its Provider only
 * when get is called. Nothing is cached here, so each get creates a new repository. newInstance
 * skips the provider when the Application is already in hand.
 */
package com.smart.cloud.live.intercom;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TRTCRepository_Factory implements Factory<TRTCRepository> {
  private final Provider<Application> appProvider;

  public TRTCRepository_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TRTCRepository get() {
    return newInstance(appProvider.get());
  }

  public static TRTCRepository_Factory create(Provider<Application> appProvider) {
    return new TRTCRepository_Factory(appProvider);
  }

  public static TRTCRepository newInstance(Application app) {
    return new TRTCRepository(app);
  }
}
