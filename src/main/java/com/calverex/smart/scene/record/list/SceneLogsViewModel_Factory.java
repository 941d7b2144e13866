/*
 * Builds SceneLogsViewModel instances for Dagger from three use case providers: the log list
 * including local entries, scene detail, and log detail list. The constructor stores the
 * providers. Each get() call asks every provider for a value and passes them, in constructor
 * order, to newInstance. create() wraps providers supplied by the graph, and newInstance can be
 * called directly with ready use cases.
 */
package com.calverex.smart.scene.record.list;

import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.calverex.smart.scene.core.domain.log.SceneLogDetailListUseCase;
import com.calverex.smart.scene.core.domain.log.SceneLogsIncludeLocalListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneLogsViewModel_Factory implements Factory<SceneLogsViewModel> {
  private final Provider<SceneLogsIncludeLocalListUseCase> sceneLogsIncludeLocalListUseCaseProvider;

  private final Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider;

  private final Provider<SceneLogDetailListUseCase> sceneLogDetailListUseCaseProvider;

  public SceneLogsViewModel_Factory(
      Provider<SceneLogsIncludeLocalListUseCase> sceneLogsIncludeLocalListUseCaseProvider,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<SceneLogDetailListUseCase> sceneLogDetailListUseCaseProvider) {
    this.sceneLogsIncludeLocalListUseCaseProvider = sceneLogsIncludeLocalListUseCaseProvider;
    this.loadSceneDetailUseCaseProvider = loadSceneDetailUseCaseProvider;
    this.sceneLogDetailListUseCaseProvider = sceneLogDetailListUseCaseProvider;
  }

  /**
   * Every provider is queried on each call, so sharing of use cases between view model instances
   * depends on the providers' scope.
   */
  @Override
  public SceneLogsViewModel get() {
    return newInstance(sceneLogsIncludeLocalListUseCaseProvider.get(), loadSceneDetailUseCaseProvider.get(), sceneLogDetailListUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static SceneLogsViewModel_Factory create(
      Provider<SceneLogsIncludeLocalListUseCase> sceneLogsIncludeLocalListUseCaseProvider,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<SceneLogDetailListUseCase> sceneLogDetailListUseCaseProvider) {
    return new SceneLogsViewModel_Factory(sceneLogsIncludeLocalListUseCaseProvider, loadSceneDetailUseCaseProvider, sceneLogDetailListUseCaseProvider);
  }

  /**
   * The argument order must match the SceneLogsViewModel constructor; swapping two of them breaks
   * compilation only if their types differ, which they do here.
   */
  public static SceneLogsViewModel newInstance(
      SceneLogsIncludeLocalListUseCase sceneLogsIncludeLocalListUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      SceneLogDetailListUseCase sceneLogDetailListUseCase) {
    return new SceneLogsViewModel(sceneLogsIncludeLocalListUseCase, loadSceneDetailUseCase, sceneLogDetailListUseCase);
  }
}
