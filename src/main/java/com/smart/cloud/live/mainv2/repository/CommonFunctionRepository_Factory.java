/*
 * Builds CommonFunctionRepository for the dependency graph. The constructor takes the Application,
 * and the two DAO wrappers are then assigned through the members injector's static setters.
 */
package com.smart.cloud.live.mainv2.repository;

import android.app.Application;

import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.MenuDaoWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonFunctionRepository_Factory implements Factory<CommonFunctionRepository> {
  private final Provider<Application> appProvider;

  private final Provider<MenuDaoWrapper> menuDaoWrapperProvider;

  private final Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider;

  public CommonFunctionRepository_Factory(Provider<Application> appProvider,
      Provider<MenuDaoWrapper> menuDaoWrapperProvider,
      Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider) {
    this.appProvider = appProvider;
    this.menuDaoWrapperProvider = menuDaoWrapperProvider;
    this.commonDeviceDaoWrapperProvider = commonDeviceDaoWrapperProvider;
  }

  /**
   * Each call creates a new instance, runs the constructor first and only then sets the menu and
   * device DAO fields, pulling each dependency from its provider at that moment.
   */
  @Override
  public CommonFunctionRepository get() {
    CommonFunctionRepository instance = newInstance(appProvider.get());
    CommonFunctionRepository_MembersInjector.injectMenuDaoWrapper(instance, menuDaoWrapperProvider.get());
    CommonFunctionRepository_MembersInjector.injectCommonDeviceDaoWrapper(instance, commonDeviceDaoWrapperProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them.
   */
  public static CommonFunctionRepository_Factory create(Provider<Application> appProvider,
      Provider<MenuDaoWrapper> menuDaoWrapperProvider,
      Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider) {
    return new CommonFunctionRepository_Factory(appProvider, menuDaoWrapperProvider, commonDeviceDaoWrapperProvider);
  }

  /**
   * Constructs without field injection, so both DAO fields remain null on the returned object.
   */
  public static CommonFunctionRepository newInstance(Application application) {
    return new CommonFunctionRepository(application);
  }
}
