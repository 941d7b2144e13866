/*
 * Builds SceneDashboardViewModel instances for dependency injection from eight providers, one per
 * constructor argument. The container calls create once with the providers and keeps the returned
 * factory. Each later call to get pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. Apart from the final provider fields the
 * factory keeps no state, so one factory can build any number of view models. The argument order
 * in the constructor, get, create and newInstance is identical and must match the view model
 * constructor.
 */
package com.calverex.smart.scene.home.dashboard;

import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote;
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig;
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase;
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.calverex.smart.scene.core.domain.recommend.UnlikeRecommendUseCase;
import com.calverex.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the Dagger Factory contract. The view model is reached through get, and callers never
 * see its constructor arguments.
 */
public final class SceneDashboardViewModel_Factory implements Factory<SceneDashboardViewModel> {
  /**
   * Providers are stored unresolved. Each dependency is looked up anew on every get call, and
   * sharing between calls depends on how the provider is bound.
   */
  private final Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider;

  /**
   * A separate provider from the one above. Because the two types differ, both are injected and
   * passed side by side as the first two constructor arguments.
   */
  private final Provider<LoadNormalManualListUseCaseFromRemote> loadNormalManualListUseCaseFromRemoteProvider;

  private final Provider<LoadDashboardRecommendUseCase> loadDashboardRecommendUseCaseProvider;

  private final Provider<UnlikeRecommendUseCase> unlikeRecommendUseCaseProvider;

  private final Provider<LoadDashboardRecommendConfig> loadDashboardRecommendConfigProvider;

  private final Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider;

  private final Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider;

  private final Provider<WriteDashboardRecommendConfig> writeDashboardRecommendConfigProvider;

  /**
   * Only assigns the eight providers. No provider is called here, so no dependency is created
   * until get runs.
   */
  public SceneDashboardViewModel_Factory(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadNormalManualListUseCaseFromRemote> loadNormalManualListUseCaseFromRemoteProvider,
      Provider<LoadDashboardRecommendUseCase> loadDashboardRecommendUseCaseProvider,
      Provider<UnlikeRecommendUseCase> unlikeRecommendUseCaseProvider,
      Provider<LoadDashboardRecommendConfig> loadDashboardRecommendConfigProvider,
      Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<WriteDashboardRecommendConfig> writeDashboardRecommendConfigProvider) {
    this.loadNormalManualListUseCaseProvider = loadNormalManualListUseCaseProvider;
    this.loadNormalManualListUseCaseFromRemoteProvider = loadNormalManualListUseCaseFromRemoteProvider;
    this.loadDashboardRecommendUseCaseProvider = loadDashboardRecommendUseCaseProvider;
    this.unlikeRecommendUseCaseProvider = unlikeRecommendUseCaseProvider;
    this.loadDashboardRecommendConfigProvider = loadDashboardRecommendConfigProvider;
    this.refreshRecommendListUseCaseProvider = refreshRecommendListUseCaseProvider;
    this.sceneOperateViewModelDelegateProvider = sceneOperateViewModelDelegateProvider;
    this.writeDashboardRecommendConfigProvider = writeDashboardRecommendConfigProvider;
  }

  /**
   * Resolves the eight providers left to right in constructor order and builds one new view model
   * per call.
   */
  @Override
  public SceneDashboardViewModel get() {
    return newInstance(loadNormalManualListUseCaseProvider.get(), loadNormalManualListUseCaseFromRemoteProvider.get(), loadDashboardRecommendUseCaseProvider.get(), unlikeRecommendUseCaseProvider.get(), loadDashboardRecommendConfigProvider.get(), refreshRecommendListUseCaseProvider.get(), sceneOperateViewModelDelegateProvider.get(), writeDashboardRecommendConfigProvider.get());
  }

  /**
   * Static entry point wrapping the constructor, with the providers taken in the same order.
   */
  public static SceneDashboardViewModel_Factory create(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadNormalManualListUseCaseFromRemote> loadNormalManualListUseCaseFromRemoteProvider,
      Provider<LoadDashboardRecommendUseCase> loadDashboardRecommendUseCaseProvider,
      Provider<UnlikeRecommendUseCase> unlikeRecommendUseCaseProvider,
      Provider<LoadDashboardRecommendConfig> loadDashboardRecommendConfigProvider,
      Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<WriteDashboardRecommendConfig> writeDashboardRecommendConfigProvider) {
    return new SceneDashboardViewModel_Factory(loadNormalManualListUseCaseProvider, loadNormalManualListUseCaseFromRemoteProvider, loadDashboardRecommendUseCaseProvider, unlikeRecommendUseCaseProvider, loadDashboardRecommendConfigProvider, refreshRecommendListUseCaseProvider, sceneOperateViewModelDelegateProvider, writeDashboardRecommendConfigProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without providers. get delegates
   * here after resolving each provider.
   */
  public static SceneDashboardViewModel newInstance(
      LoadNormalManualListUseCase loadNormalManualListUseCase,
      LoadNormalManualListUseCaseFromRemote loadNormalManualListUseCaseFromRemote,
      LoadDashboardRecommendUseCase loadDashboardRecommendUseCase,
      UnlikeRecommendUseCase unlikeRecommendUseCase,
      LoadDashboardRecommendConfig loadDashboardRecommendConfig,
      RefreshRecommendListUseCase refreshRecommendListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate,
      WriteDashboardRecommendConfig writeDashboardRecommendConfig) {
    // Forwards every value unchanged and in declared order. A change to the view model
    // constructor's parameters must be mirrored here, in get, in create and in the factory
    // constructor.
    return new SceneDashboardViewModel(loadNormalManualListUseCase, loadNormalManualListUseCaseFromRemote, loadDashboardRecommendUseCase, unlikeRecommendUseCase, loadDashboardRecommendConfig, refreshRecommendListUseCase, sceneOperateViewModelDelegate, writeDashboardRecommendConfig);
  }
}
