/*
 * Builds ExceptionDetailViewModel instances for Dagger from two use case providers. get() takes
 * one value from each provider per call and forwards them, in constructor order, to newInstance.
 * create() wraps providers supplied by the graph. newInstance builds the view model directly from
 * ready use cases.
 */
package com.calverex.smart.scene.record.exception;

import com.calverex.smart.scene.core.domain.log.SceneLogDetailUseCase;
import com.calverex.smart.scene.core.domain.log.SceneLogDetailWithEventIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExceptionDetailViewModel_Factory implements Factory<ExceptionDetailViewModel> {
  private final Provider<SceneLogDetailUseCase> sceneLogDetailUseCaseProvider;

  private final Provider<SceneLogDetailWithEventIdUseCase> sceneLogDetailWithEventIdUseCaseProvider;

  public ExceptionDetailViewModel_Factory(
      Provider<SceneLogDetailUseCase> sceneLogDetailUseCaseProvider,
      Provider<SceneLogDetailWithEventIdUseCase> sceneLogDetailWithEventIdUseCaseProvider) {
    this.sceneLogDetailUseCaseProvider = sceneLogDetailUseCaseProvider;
    this.sceneLogDetailWithEventIdUseCaseProvider = sceneLogDetailWithEventIdUseCaseProvider;
  }

  /**
   * Both providers are queried on every call, so whether use cases are shared across view models
   * follows their binding scope.
   */
  @Override
  public ExceptionDetailViewModel get() {
    return newInstance(sceneLogDetailUseCaseProvider.get(), sceneLogDetailWithEventIdUseCaseProvider.get());
  }

  public static ExceptionDetailViewModel_Factory create(
      Provider<SceneLogDetailUseCase> sceneLogDetailUseCaseProvider,
      Provider<SceneLogDetailWithEventIdUseCase> sceneLogDetailWithEventIdUseCaseProvider) {
    return new ExceptionDetailViewModel_Factory(sceneLogDetailUseCaseProvider, sceneLogDetailWithEventIdUseCaseProvider);
  }

  /**
   * The log detail use case comes first and the event-ID variant second, matching the constructor.
   */
  public static ExceptionDetailViewModel newInstance(
      SceneLogDetailUseCase sceneLogDetailUseCase,
      SceneLogDetailWithEventIdUseCase sceneLogDetailWithEventIdUseCase) {
    return new ExceptionDetailViewModel(sceneLogDetailUseCase, sceneLogDetailWithEventIdUseCase);
  }
}
