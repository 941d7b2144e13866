/*
 * Builds MainRepository by passing the Application and the project DAO wrapper to its constructor;
 * no field injection follows.
 */
package com.smart.cloud.live.mainv2.repository;

import android.app.Application;

import com.smart.cloud.live.db.dao.ProjectDaoWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<Application> appProvider;

  private final Provider<ProjectDaoWrapper> projectDaoWrapperProvider;

  public MainRepository_Factory(Provider<Application> appProvider,
      Provider<ProjectDaoWrapper> projectDaoWrapperProvider) {
    this.appProvider = appProvider;
    this.projectDaoWrapperProvider = projectDaoWrapperProvider;
  }

  /**
   * Resolves both providers and creates a new repository on every call.
   */
  @Override
  public MainRepository get() {
    return newInstance(appProvider.get(), projectDaoWrapperProvider.get());
  }

  public static MainRepository_Factory create(Provider<Application> appProvider,
      Provider<ProjectDaoWrapper> projectDaoWrapperProvider) {
    return new MainRepository_Factory(appProvider, projectDaoWrapperProvider);
  }

  public static MainRepository newInstance(Application application,
      ProjectDaoWrapper projectDaoWrapper) {
    return new MainRepository(application, projectDaoWrapper);
  }
}
