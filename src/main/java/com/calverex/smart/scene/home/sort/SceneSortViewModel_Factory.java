/*
 * Builds SceneSortViewModel instances for Dagger from nine providers, one per constructor
 * parameter. The constructor, reached directly or through create, only keeps the providers. get
 * resolves all nine on each call and hands the results to newInstance, which passes them
 * positionally to the SceneSortViewModel constructor. Nothing is cached between calls, so two get
 * calls produce two separate view models, each with whatever objects the providers return at that
 * moment.
 */
package com.calverex.smart.scene.home.sort;

import com.calverex.smart.scene.core.domain.DeleteBatchSceneUseCase;
import com.calverex.smart.scene.core.domain.DeleteSceneUseCase;
import com.calverex.smart.scene.core.domain.device.ValidateSceneUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCaseFromRemote;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote;
import com.calverex.smart.scene.core.domain.home.SortSceneListUseCase;
import com.calverex.smart.scene.core.domain.manage.ModifyRoomsBatchSceneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneSortViewModel_Factory implements Factory<SceneSortViewModel> {
  /**
   * Provider fields are final and assigned once in the constructor. Each is read only inside get,
   * so a provider's own scoping decides whether its dependency is shared across the view models
   * this factory builds.
   */
  private final Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider;

  private final Provider<LoadNormalAutomationListUseCase> loadNormalAutomationListUseCaseProvider;

  private final Provider<LoadNormalManualListUseCaseFromRemote> loadNormalManualListUseCaseFromRemoteProvider;

  private final Provider<LoadNormalAutomationListUseCaseFromRemote> loadNormalAutomationListUseCaseFromRemoteProvider;

  private final Provider<SortSceneListUseCase> sortSceneListUseCaseProvider;

  private final Provider<ValidateSceneUseCase> validateSceneUseCaseProvider;

  private final Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider;

  private final Provider<DeleteBatchSceneUseCase> deleteBatchSceneUseCaseProvider;

  private final Provider<ModifyRoomsBatchSceneUseCase> modifyRoomsBatchSceneUseCaseProvider;

  /**
   * Assigns each provider to the field of the same type without invoking it. Constructing the
   * factory therefore creates none of the use cases. A null provider goes unnoticed until get
   * dereferences it and throws a NullPointerException.
   */
  public SceneSortViewModel_Factory(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadNormalAutomationListUseCase> loadNormalAutomationListUseCaseProvider,
      Provider<LoadNormalManualListUseCaseFromRemote> loadNormalManualListUseCaseFromRemoteProvider,
      Provider<LoadNormalAutomationListUseCaseFromRemote> loadNormalAutomationListUseCaseFromRemoteProvider,
      Provider<SortSceneListUseCase> sortSceneListUseCaseProvider,
      Provider<ValidateSceneUseCase> validateSceneUseCaseProvider,
      Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider,
      Provider<DeleteBatchSceneUseCase> deleteBatchSceneUseCaseProvider,
      Provider<ModifyRoomsBatchSceneUseCase> modifyRoomsBatchSceneUseCaseProvider) {
    this.loadNormalManualListUseCaseProvider = loadNormalManualListUseCaseProvider;
    this.loadNormalAutomationListUseCaseProvider = loadNormalAutomationListUseCaseProvider;
    this.loadNormalManualListUseCaseFromRemoteProvider = loadNormalManualListUseCaseFromRemoteProvider;
    this.loadNormalAutomationListUseCaseFromRemoteProvider = loadNormalAutomationListUseCaseFromRemoteProvider;
    this.sortSceneListUseCaseProvider = sortSceneListUseCaseProvider;
    this.validateSceneUseCaseProvider = validateSceneUseCaseProvider;
    this.deleteSceneUseCaseProvider = deleteSceneUseCaseProvider;
    this.deleteBatchSceneUseCaseProvider = deleteBatchSceneUseCaseProvider;
    this.modifyRoomsBatchSceneUseCaseProvider = modifyRoomsBatchSceneUseCaseProvider;
  }

  /**
   * The nine provider calls run left to right in field order, from the manual list provider
   * through modifyRoomsBatchSceneUseCaseProvider. An exception from any provider aborts the call
   * before SceneSortViewModel is constructed, and the providers after it are not queried.
   */
  @Override
  public SceneSortViewModel get() {
    return newInstance(loadNormalManualListUseCaseProvider.get(), loadNormalAutomationListUseCaseProvider.get(), loadNormalManualListUseCaseFromRemoteProvider.get(), loadNormalAutomationListUseCaseFromRemoteProvider.get(), sortSceneListUseCaseProvider.get(), validateSceneUseCaseProvider.get(), deleteSceneUseCaseProvider.get(), deleteBatchSceneUseCaseProvider.get(), modifyRoomsBatchSceneUseCaseProvider.get());
  }

  /**
   * Static shortcut to the constructor with the same nine providers in the same order. It returns
   * a new factory on every call rather than caching one.
   */
  public static SceneSortViewModel_Factory create(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadNormalAutomationListUseCase> loadNormalAutomationListUseCaseProvider,
      Provider<LoadNormalManualListUseCaseFromRemote> loadNormalManualListUseCaseFromRemoteProvider,
      Provider<LoadNormalAutomationListUseCaseFromRemote> loadNormalAutomationListUseCaseFromRemoteProvider,
      Provider<SortSceneListUseCase> sortSceneListUseCaseProvider,
      Provider<ValidateSceneUseCase> validateSceneUseCaseProvider,
      Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider,
      Provider<DeleteBatchSceneUseCase> deleteBatchSceneUseCaseProvider,
      Provider<ModifyRoomsBatchSceneUseCase> modifyRoomsBatchSceneUseCaseProvider) {
    return new SceneSortViewModel_Factory(loadNormalManualListUseCaseProvider, loadNormalAutomationListUseCaseProvider, loadNormalManualListUseCaseFromRemoteProvider, loadNormalAutomationListUseCaseFromRemoteProvider, sortSceneListUseCaseProvider, validateSceneUseCaseProvider, deleteSceneUseCaseProvider, deleteBatchSceneUseCaseProvider, modifyRoomsBatchSceneUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved use cases, bypassing the providers entirely. The
   * parameter list mirrors SceneSortViewModel's constructor one to one, so any change there must
   * be repeated here, in get, in create and in the fields.
   */
  public static SceneSortViewModel newInstance(
      LoadNormalManualListUseCase loadNormalManualListUseCase,
      LoadNormalAutomationListUseCase loadNormalAutomationListUseCase,
      LoadNormalManualListUseCaseFromRemote loadNormalManualListUseCaseFromRemote,
      LoadNormalAutomationListUseCaseFromRemote loadNormalAutomationListUseCaseFromRemote,
      SortSceneListUseCase sortSceneListUseCase, ValidateSceneUseCase validateSceneUseCase,
      DeleteSceneUseCase deleteSceneUseCase, DeleteBatchSceneUseCase deleteBatchSceneUseCase,
      ModifyRoomsBatchSceneUseCase modifyRoomsBatchSceneUseCase) {
    // Arguments map by position. For example, the fifth parameter, sortSceneListUseCase, fills the
    // constructor's fifth slot, and the ninth, modifyRoomsBatchSceneUseCase, fills the last.
    return new SceneSortViewModel(loadNormalManualListUseCase, loadNormalAutomationListUseCase, loadNormalManualListUseCaseFromRemote, loadNormalAutomationListUseCaseFromRemote, sortSceneListUseCase, validateSceneUseCase, deleteSceneUseCase, deleteBatchSceneUseCase, modifyRoomsBatchSceneUseCase);
  }
}
