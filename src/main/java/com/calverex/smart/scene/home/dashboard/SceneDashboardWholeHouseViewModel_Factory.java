/*
 * Builds SceneDashboardWholeHouseViewModel instances from two providers, one for
 * RefreshNormalListUseCase and one for SceneOperateViewModelDelegate. create stores the providers,
 * get resolves both, and newInstance passes the values to the view model constructor in the same
 * order.
 */
package com.calverex.smart.scene.home.dashboard;

import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneDashboardWholeHouseViewModel_Factory implements Factory<SceneDashboardWholeHouseViewModel> {
  private final Provider<RefreshNormalListUseCase> refreshNormalListUseCaseProvider;

  private final Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider;

  public SceneDashboardWholeHouseViewModel_Factory(
      Provider<RefreshNormalListUseCase> refreshNormalListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider) {
    this.refreshNormalListUseCaseProvider = refreshNormalListUseCaseProvider;
    this.sceneOperateViewModelDelegateProvider = sceneOperateViewModelDelegateProvider;
  }

  @Override
  public SceneDashboardWholeHouseViewModel get() {
    // Resolves the use case first and then the delegate. Each call builds a new view model, and
    // instance sharing is left to the providers' own bindings.
    return newInstance(refreshNormalListUseCaseProvider.get(), sceneOperateViewModelDelegateProvider.get());
  }

  public static SceneDashboardWholeHouseViewModel_Factory create(
      Provider<RefreshNormalListUseCase> refreshNormalListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider) {
    return new SceneDashboardWholeHouseViewModel_Factory(refreshNormalListUseCaseProvider, sceneOperateViewModelDelegateProvider);
  }

  /**
   * Constructs the view model directly from resolved values, with no providers involved. The
   * parameter order must match the view model constructor.
   */
  public static SceneDashboardWholeHouseViewModel newInstance(
      RefreshNormalListUseCase refreshNormalListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate) {
    return new SceneDashboardWholeHouseViewModel(refreshNormalListUseCase, sceneOperateViewModelDelegate);
  }
}
