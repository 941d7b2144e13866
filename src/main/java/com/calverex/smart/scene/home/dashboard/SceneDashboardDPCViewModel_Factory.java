/*
 * Builds SceneDashboardDPCViewModel instances for dependency injection from eleven providers, one
 * per constructor argument. The container calls create once with the providers and keeps the
 * returned factory. Each later call to get pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. The factory holds no state besides its
 * final provider fields, so one instance can serve any number of get calls. The argument order in
 * the constructor, get, create and newInstance is the same throughout and must stay aligned with
 * the view model constructor.
 */
package com.calverex.smart.scene.home.dashboard;

import com.calverex.smart.scene.core.domain.home.LoadDashboardNormalManualListUseCase;
import com.calverex.smart.scene.core.domain.home.RefreshNormalListByTypeUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig;
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase;
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase;
import com.calverex.smart.scene.core.domain.recommend.UnifiedDislikeRecommendUseCase;
import com.calverex.smart.scene.core.domain.recommend.UnlikeRecommendUseCase;
import com.calverex.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements the Dagger Factory contract. Callers obtain the view model only through get and never
 * need to know its constructor arguments.
 */
public final class SceneDashboardDPCViewModel_Factory implements Factory<SceneDashboardDPCViewModel> {
  /**
   * Provider fields are held rather than resolved. A dependency is therefore looked up again on
   * every get call, not once when the factory is built.
   */
  private final Provider<LoadDashboardNormalManualListUseCase> loadDashboardNormalManualListUseCaseProvider;

  private final Provider<RefreshNormalListByTypeUseCase> refreshNormalListByTypeUseCaseProvider;

  private final Provider<LoadDashboardRecommendUseCase> loadDashboardRecommendUseCaseProvider;

  private final Provider<UnlikeRecommendUseCase> unlikeRecommendUseCaseProvider;

  private final Provider<UnifiedDislikeRecommendUseCase> unifiedDislikeRecommendUseCaseProvider;

  private final Provider<LoadDashboardRecommendConfig> loadDashboardRecommendConfigProvider;

  private final Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider;

  private final Provider<RefreshUnifiedRecommendListUseCase> refreshUnifiedRecommendListUseCaseProvider;

  private final Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider;

  private final Provider<WriteDashboardRecommendConfig> writeDashboardRecommendConfigProvider;

  /**
   * Supplies the kotlinx.coroutines CoroutineDispatcher that newInstance passes as the view
   * model's last constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so building the factory calls no provider
   * and creates no dependency.
   */
  public SceneDashboardDPCViewModel_Factory(
      Provider<LoadDashboardNormalManualListUseCase> loadDashboardNormalManualListUseCaseProvider,
      Provider<RefreshNormalListByTypeUseCase> refreshNormalListByTypeUseCaseProvider,
      Provider<LoadDashboardRecommendUseCase> loadDashboardRecommendUseCaseProvider,
      Provider<UnlikeRecommendUseCase> unlikeRecommendUseCaseProvider,
      Provider<UnifiedDislikeRecommendUseCase> unifiedDislikeRecommendUseCaseProvider,
      Provider<LoadDashboardRecommendConfig> loadDashboardRecommendConfigProvider,
      Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider,
      Provider<RefreshUnifiedRecommendListUseCase> refreshUnifiedRecommendListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<WriteDashboardRecommendConfig> writeDashboardRecommendConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each assignment pairs a field with the parameter of the same name. A mismatch between two
    // providers of different types would not compile, because every field has its own Provider
    // type.
    this.loadDashboardNormalManualListUseCaseProvider = loadDashboardNormalManualListUseCaseProvider;
    this.refreshNormalListByTypeUseCaseProvider = refreshNormalListByTypeUseCaseProvider;
    this.loadDashboardRecommendUseCaseProvider = loadDashboardRecommendUseCaseProvider;
    this.unlikeRecommendUseCaseProvider = unlikeRecommendUseCaseProvider;
    this.unifiedDislikeRecommendUseCaseProvider = unifiedDislikeRecommendUseCaseProvider;
    this.loadDashboardRecommendConfigProvider = loadDashboardRecommendConfigProvider;
    this.refreshRecommendListUseCaseProvider = refreshRecommendListUseCaseProvider;
    this.refreshUnifiedRecommendListUseCaseProvider = refreshUnifiedRecommendListUseCaseProvider;
    this.sceneOperateViewModelDelegateProvider = sceneOperateViewModelDelegateProvider;
    this.writeDashboardRecommendConfigProvider = writeDashboardRecommendConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves all eleven providers left to right in constructor order, so any side effects of the
   * providers run in that order. Whether two view models share an instance depends on how each
   * provider is bound, not on this method.
   */
  @Override
  public SceneDashboardDPCViewModel get() {
    return newInstance(loadDashboardNormalManualListUseCaseProvider.get(), refreshNormalListByTypeUseCaseProvider.get(), loadDashboardRecommendUseCaseProvider.get(), unlikeRecommendUseCaseProvider.get(), unifiedDislikeRecommendUseCaseProvider.get(), loadDashboardRecommendConfigProvider.get(), refreshRecommendListUseCaseProvider.get(), refreshUnifiedRecommendListUseCaseProvider.get(), sceneOperateViewModelDelegateProvider.get(), writeDashboardRecommendConfigProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point that wraps the constructor. It takes the providers in the exact order the
   * constructor expects.
   */
  public static SceneDashboardDPCViewModel_Factory create(
      Provider<LoadDashboardNormalManualListUseCase> loadDashboardNormalManualListUseCaseProvider,
      Provider<RefreshNormalListByTypeUseCase> refreshNormalListByTypeUseCaseProvider,
      Provider<LoadDashboardRecommendUseCase> loadDashboardRecommendUseCaseProvider,
      Provider<UnlikeRecommendUseCase> unlikeRecommendUseCaseProvider,
      Provider<UnifiedDislikeRecommendUseCase> unifiedDislikeRecommendUseCaseProvider,
      Provider<LoadDashboardRecommendConfig> loadDashboardRecommendConfigProvider,
      Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider,
      Provider<RefreshUnifiedRecommendListUseCase> refreshUnifiedRecommendListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<WriteDashboardRecommendConfig> writeDashboardRecommendConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SceneDashboardDPCViewModel_Factory(loadDashboardNormalManualListUseCaseProvider, refreshNormalListByTypeUseCaseProvider, loadDashboardRecommendUseCaseProvider, unlikeRecommendUseCaseProvider, unifiedDislikeRecommendUseCaseProvider, loadDashboardRecommendConfigProvider, refreshRecommendListUseCaseProvider, refreshUnifiedRecommendListUseCaseProvider, sceneOperateViewModelDelegateProvider, writeDashboardRecommendConfigProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, so code that has the
   * dependencies in hand can construct it without providers. get delegates here.
   */
  public static SceneDashboardDPCViewModel newInstance(
      LoadDashboardNormalManualListUseCase loadDashboardNormalManualListUseCase,
      RefreshNormalListByTypeUseCase refreshNormalListByTypeUseCase,
      LoadDashboardRecommendUseCase loadDashboardRecommendUseCase,
      UnlikeRecommendUseCase unlikeRecommendUseCase,
      UnifiedDislikeRecommendUseCase unifiedDislikeRecommendUseCase,
      LoadDashboardRecommendConfig loadDashboardRecommendConfig,
      RefreshRecommendListUseCase refreshRecommendListUseCase,
      RefreshUnifiedRecommendListUseCase refreshUnifiedRecommendListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate,
      WriteDashboardRecommendConfig writeDashboardRecommendConfig,
      CoroutineDispatcher ioDispatcher) {
    // Forwards the values unchanged and in declared order. Reordering or adding a view model
    // constructor parameter needs the same change here, in get, in create and in the factory
    // constructor.
    return new SceneDashboardDPCViewModel(loadDashboardNormalManualListUseCase, refreshNormalListByTypeUseCase, loadDashboardRecommendUseCase, unlikeRecommendUseCase, unifiedDislikeRecommendUseCase, loadDashboardRecommendConfig, refreshRecommendListUseCase, refreshUnifiedRecommendListUseCase, sceneOperateViewModelDelegate, writeDashboardRecommendConfig, ioDispatcher);
  }
}
