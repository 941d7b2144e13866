/*
 * Dagger factory that builds CommonFunctionViewModel from three providers. create stores the
 * providers. Each get() call pulls a value from every provider and passes them to newInstance,
 * which calls the injected constructor. Whether those values are shared or newly made depends on
 * the providers' own bindings.
 */
package com.smart.cloud.live.mainv2.viewmodel;

import android.app.Application;

import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonFunctionViewModel_Factory implements Factory<CommonFunctionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonFunctionRepository> commonFunctionRepositoryProvider;

  private final Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider;

  public CommonFunctionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonFunctionRepository> commonFunctionRepositoryProvider,
      Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.commonFunctionRepositoryProvider = commonFunctionRepositoryProvider;
    this.commonDeviceDaoWrapperProvider = commonDeviceDaoWrapperProvider;
  }

  @Override
  public CommonFunctionViewModel get() {
    // There is no caching, so every call constructs a new view model; any scoping has to come from
    // whoever calls get.
    return newInstance(applicationProvider.get(), commonFunctionRepositoryProvider.get(), commonDeviceDaoWrapperProvider.get());
  }

  public static CommonFunctionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CommonFunctionRepository> commonFunctionRepositoryProvider,
      Provider<CommonDeviceDaoWrapper> commonDeviceDaoWrapperProvider) {
    return new CommonFunctionViewModel_Factory(applicationProvider, commonFunctionRepositoryProvider, commonDeviceDaoWrapperProvider);
  }

  /**
   * Static, so generated code can construct the view model from dependencies it has already
   * resolved, without a factory instance.
   */
  public static CommonFunctionViewModel newInstance(Application application,
      CommonFunctionRepository commonFunctionRepository, CommonDeviceDaoWrapper commonDeviceDaoWrapper) {
    return new CommonFunctionViewModel(application, commonFunctionRepository, commonDeviceDaoWrapper);
  }
}
