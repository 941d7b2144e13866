/*
 * Dagger members injector that fills the fragment's two @Inject DAO wrapper fields. It holds one
 * Provider per field; injectMembers takes an instance from each provider at injection time and
 * passes it to a static per-field method that assigns the field directly, which is why those
 * fields cannot be private. Hilt calls create with the bound providers.
 */
package com.smart.cloud.live.mainv2.fragment;

import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.MenuDaoWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonFunctionFragment_MembersInjector implements MembersInjector<CommonFunctionFragment> {
  private final Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider;

  private final Provider<MenuDaoWrapper> menuDaoWrapperProvider;

  public CommonFunctionFragment_MembersInjector(
      Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider,
      Provider<MenuDaoWrapper> menuDaoWrapperProvider) {
    this.commonDeviceDaoWrapperProvider = commonDeviceDaoWrapperProvider;
    this.menuDaoWrapperProvider = menuDaoWrapperProvider;
  }

  public static MembersInjector<CommonFunctionFragment> create(
      Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider,
      Provider<MenuDaoWrapper> menuDaoWrapperProvider) {
    return new CommonFunctionFragment_MembersInjector(commonDeviceDaoWrapperProvider, menuDaoWrapperProvider);
  }

  @Override
  public void injectMembers(CommonFunctionFragment instance) {
    // Each injection calls get() once per provider; whether both fragments share an instance
    // depends on the scope of the binding behind the provider.
    injectCommonDeviceDaoWrapper(instance, commonDeviceDaoWrapperProvider.get());
    injectMenuDaoWrapper(instance, menuDaoWrapperProvider.get());
  }

  // The annotation records the full name of the field this method writes, for Dagger's own
  // processing.
  @InjectedFieldSignature("com.smart.cloud.live.mainv2.fragment.CommonFunctionFragment.commonDeviceDaoWrapper")
  public static void injectCommonDeviceDaoWrapper(CommonFunctionFragment instance,
      CommonDeviceDaoWrapper commonDeviceDaoWrapper) {
    instance.commonDeviceDaoWrapper = commonDeviceDaoWrapper;
  }

  @InjectedFieldSignature("com.smart.cloud.live.mainv2.fragment.CommonFunctionFragment.menuDaoWrapper")
  public static void injectMenuDaoWrapper(CommonFunctionFragment instance,
      MenuDaoWrapper menuDaoWrapper) {
    instance.menuDaoWrapper = menuDaoWrapper;
  }
}
