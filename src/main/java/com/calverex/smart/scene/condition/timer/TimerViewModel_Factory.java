/*
 * Builds a TimerViewModel for Dagger from three providers: the scene loader, the condition updater
 * and a Context. The providers are stored on construction and read only inside get(). get() asks
 * each provider for a value and passes the values to newInstance() in constructor order, so every
 * call yields a new view model. create() is the static entry point that wraps the providers
 * without resolving them.
 */
package com.calverex.smart.scene.condition.timer;

import android.content.Context;

import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerViewModel_Factory implements Factory<TimerViewModel> {
  private final Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider;

  private final Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider;

  private final Provider<Context> contextProvider;

  public TimerViewModel_Factory(
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<Context> contextProvider) {
    this.loadEditSceneUseCaseProvider = loadEditSceneUseCaseProvider;
    this.updateEditConditionUseCaseProvider = updateEditConditionUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerViewModel get() {
    // Providers are read left to right. If one throws, the later providers are not asked and no
    // view model is built.
    return newInstance(loadEditSceneUseCaseProvider.get(), updateEditConditionUseCaseProvider.get(), contextProvider.get());
  }

  public static TimerViewModel_Factory create(
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<Context> contextProvider) {
    return new TimerViewModel_Factory(loadEditSceneUseCaseProvider, updateEditConditionUseCaseProvider, contextProvider);
  }

  /**
   * The only call to the TimerViewModel constructor, so a change to its parameters is made here
   * and mirrored in get() and the fields.
   */
  public static TimerViewModel newInstance(LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase, Context context) {
    return new TimerViewModel(loadEditSceneUseCase, updateEditConditionUseCase, context);
  }
}
