/*
 * Builds ManualListViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them all when an instance is requested. The constructor and create only
 * store the eight providers. get pulls a value from every provider and passes them to newInstance,
 * which calls the view model constructor with the same eight arguments in the same order. The only
 * state kept between calls is the stored providers, so each get call yields a separate view model.
 */
package com.calverex.smart.scene.home.manual;

import com.calverex.smart.scene.core.domain.home.LoadInvalidManualListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualSelectListUseCase;
import com.calverex.smart.scene.core.domain.home.WriteSceneListIsEmpty;
import com.calverex.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualListViewModel_Factory implements Factory<ManualListViewModel> {
  /**
   * Each provider field is final and set once in the constructor. Whether repeated get calls on a
   * provider hand back the same object depends on how that dependency is bound, not on this class.
   */
  private final Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider;

  private final Provider<LoadNormalManualSelectListUseCase> loadNormalManualSelectListUseCaseProvider;

  private final Provider<LoadNormalManualListUseCaseFromRemote> loadNormalManualListUseCaseFromRemoteProvider;

  private final Provider<LoadInvalidManualListUseCase> loadInvalidManualListUseCaseProvider;

  private final Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider;

  private final Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider;

  private final Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider;

  private final Provider<WriteSceneListIsEmpty> writeSceneListIsEmptyProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. A null
   * provider is not rejected here; it would only fail with a NullPointerException once get
   * dereferences it.
   */
  public ManualListViewModel_Factory(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadNormalManualSelectListUseCase> loadNormalManualSelectListUseCaseProvider,
      Provider<LoadNormalManualListUseCaseFromRemote> loadNormalManualListUseCaseFromRemoteProvider,
      Provider<LoadInvalidManualListUseCase> loadInvalidManualListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider,
      Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider,
      Provider<WriteSceneListIsEmpty> writeSceneListIsEmptyProvider) {
    this.loadNormalManualListUseCaseProvider = loadNormalManualListUseCaseProvider;
    this.loadNormalManualSelectListUseCaseProvider = loadNormalManualSelectListUseCaseProvider;
    this.loadNormalManualListUseCaseFromRemoteProvider = loadNormalManualListUseCaseFromRemoteProvider;
    this.loadInvalidManualListUseCaseProvider = loadInvalidManualListUseCaseProvider;
    this.sceneOperateViewModelDelegateProvider = sceneOperateViewModelDelegateProvider;
    this.loadRecommendListUseCaseProvider = loadRecommendListUseCaseProvider;
    this.loadCollectListUseCaseProvider = loadCollectListUseCaseProvider;
    this.writeSceneListIsEmptyProvider = writeSceneListIsEmptyProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order, from
   * loadNormalManualListUseCaseProvider through writeSceneListIsEmptyProvider. If one provider
   * throws, the later ones are never queried and no view model is built.
   */
  @Override
  public ManualListViewModel get() {
    return newInstance(loadNormalManualListUseCaseProvider.get(), loadNormalManualSelectListUseCaseProvider.get(), loadNormalManualListUseCaseFromRemoteProvider.get(), loadInvalidManualListUseCaseProvider.get(), sceneOperateViewModelDelegateProvider.get(), loadRecommendListUseCaseProvider.get(), loadCollectListUseCaseProvider.get(), writeSceneListIsEmptyProvider.get());
  }

  /**
   * Static entry point that wraps the constructor. It returns a fresh factory on every call rather
   * than caching one, so callers that need a single factory must keep the result themselves.
   */
  public static ManualListViewModel_Factory create(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadNormalManualSelectListUseCase> loadNormalManualSelectListUseCaseProvider,
      Provider<LoadNormalManualListUseCaseFromRemote> loadNormalManualListUseCaseFromRemoteProvider,
      Provider<LoadInvalidManualListUseCase> loadInvalidManualListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider,
      Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider,
      Provider<WriteSceneListIsEmpty> writeSceneListIsEmptyProvider) {
    return new ManualListViewModel_Factory(loadNormalManualListUseCaseProvider, loadNormalManualSelectListUseCaseProvider, loadNormalManualListUseCaseFromRemoteProvider, loadInvalidManualListUseCaseProvider, sceneOperateViewModelDelegateProvider, loadRecommendListUseCaseProvider, loadCollectListUseCaseProvider, writeSceneListIsEmptyProvider);
  }

  /**
   * Takes already resolved dependencies, so code holding the objects themselves can build the view
   * model without providers. Arguments are matched to ManualListViewModel's constructor by
   * position, so changing that constructor means updating this call, get, create and the fields
   * together.
   */
  public static ManualListViewModel newInstance(LoadNormalManualListUseCase loadNormalManualListUseCase,
      LoadNormalManualSelectListUseCase loadNormalManualSelectListUseCase,
      LoadNormalManualListUseCaseFromRemote loadNormalManualListUseCaseFromRemote,
      LoadInvalidManualListUseCase loadInvalidManualListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate,
      LoadRecommendListUseCase loadRecommendListUseCase,
      LoadCollectListUseCase loadCollectListUseCase, WriteSceneListIsEmpty writeSceneListIsEmpty) {
    return new ManualListViewModel(loadNormalManualListUseCase, loadNormalManualSelectListUseCase, loadNormalManualListUseCaseFromRemote, loadInvalidManualListUseCase, sceneOperateViewModelDelegate, loadRecommendListUseCase, loadCollectListUseCase, writeSceneListIsEmpty);
  }
}
