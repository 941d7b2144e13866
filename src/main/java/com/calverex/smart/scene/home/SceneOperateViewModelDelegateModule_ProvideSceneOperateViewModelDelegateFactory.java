/*
 * Dagger factory for the delegate binding: it holds the module instance and one Provider for each
 * dependency. On each get() it pulls a value from every provider and passes them, in parameter
 * order, to the module's provide method. Scoping is not handled here; the component applies the
 * retained-activity scope around this factory, so get() itself creates a new delegate on each
 * call.
 */
package com.calverex.smart.scene.home;

import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Made by Dagger for SceneOperateViewModelDelegateModule.provideSceneOperateViewModelDelegate.
 */
public final class SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory implements Factory<SceneOperateViewModelDelegate> {
  /**
   * Needed because the module is a class with an instance provide method, not an object with
   * static ones.
   */
  private final SceneOperateViewModelDelegateModule module;

  /**
   * Providers are only stored here; no dependency is fetched until get() runs.
   */
  private final Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider;

  private final Provider<ExecuteManualUseCase> executeManualUseCaseProvider;

  private final Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider;

  private final Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory(
      SceneOperateViewModelDelegateModule module,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider,
      Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.loadSceneDetailUseCaseProvider = loadSceneDetailUseCaseProvider;
    this.executeManualUseCaseProvider = executeManualUseCaseProvider;
    this.loadSimpleSceneUseCaseProvider = loadSimpleSceneUseCaseProvider;
    this.switchAutomationUseCaseProvider = switchAutomationUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public SceneOperateViewModelDelegate get() {
    // Each call asks every provider again, so an unscoped dependency is created anew for each
    // delegate built.
    return provideSceneOperateViewModelDelegate(module, loadSceneDetailUseCaseProvider.get(), executeManualUseCaseProvider.get(), loadSimpleSceneUseCaseProvider.get(), switchAutomationUseCaseProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Static entry the component uses to build the factory; it does nothing beyond calling the
   * constructor.
   */
  public static SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory create(
      SceneOperateViewModelDelegateModule module,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider,
      Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory(module, loadSceneDetailUseCaseProvider, executeManualUseCaseProvider, loadSimpleSceneUseCaseProvider, switchAutomationUseCaseProvider, applicationScopeProvider);
  }

  public static SceneOperateViewModelDelegate provideSceneOperateViewModelDelegate(
      SceneOperateViewModelDelegateModule instance, LoadSceneDetailUseCase loadSceneDetailUseCase,
      ExecuteManualUseCase executeManualUseCase, LoadSimpleSceneUseCase loadSimpleSceneUseCase,
      SwitchAutomationUseCase switchAutomationUseCase, CoroutineScope applicationScope) {
    // Throws if the module method returns null, because the binding is declared non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSceneOperateViewModelDelegate(loadSceneDetailUseCase, executeManualUseCase, loadSimpleSceneUseCase, switchAutomationUseCase, applicationScope));
  }
}
