/*
 * Assigns the two DAO wrapper fields of an already constructed CommonFunctionRepository. It writes
 * the package-private fields directly, which requires sharing the repository's package.
 */
package com.smart.cloud.live.mainv2.repository;

import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.MenuDaoWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonFunctionRepository_MembersInjector implements MembersInjector<CommonFunctionRepository> {
  private final Provider<MenuDaoWrapper> menuDaoWrapperProvider;

  private final Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider;

  public CommonFunctionRepository_MembersInjector(Provider<MenuDaoWrapper> menuDaoWrapperProvider,
      Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider) {
    this.menuDaoWrapperProvider = menuDaoWrapperProvider;
    this.commonDeviceDaoWrapperProvider = commonDeviceDaoWrapperProvider;
  }

  public static MembersInjector<CommonFunctionRepository> create(
      Provider<MenuDaoWrapper> menuDaoWrapperProvider,
      Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider) {
    return new CommonFunctionRepository_MembersInjector(menuDaoWrapperProvider, commonDeviceDaoWrapperProvider);
  }

  /**
   * Resolves both providers now and assigns the menu wrapper before the device wrapper.
   */
  @Override
  public void injectMembers(CommonFunctionRepository instance) {
    injectMenuDaoWrapper(instance, menuDaoWrapperProvider.get());
    injectCommonDeviceDaoWrapper(instance, commonDeviceDaoWrapperProvider.get());
  }

  /**
   * Static setters also let the factory inject fields without building an injector object.
   */
  public static void injectMenuDaoWrapper(CommonFunctionRepository instance,
      MenuDaoWrapper menuDaoWrapper) {
    instance.menuDaoWrapper = menuDaoWrapper;
  }

  public static void injectCommonDeviceDaoWrapper(CommonFunctionRepository instance,
      CommonDeviceDaoWrapper commonDeviceDaoWrapper) {
    instance.commonDeviceDaoWrapper = commonDeviceDaoWrapper;
  }
}
