/*
 * Builds SceneExtensionInfoViewModel instances from four use cases: loading the scene being
 * edited, updating a scene extension condition, generating icon styles and loading icon styles.
 * Each dependency is kept as a Provider, and get() resolves all four before passing them to
 * newInstance, which calls the view model's constructor. create() wraps a set of providers in a
 * new factory. newInstance also accepts use cases that are already resolved, for building the view
 * model without providers.
 */
package com.calverex.smart.scene.construct.extension;

import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase;
import com.calverex.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.calverex.smart.scene.core.domain.extension.LoadIconStyleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneExtensionInfoViewModel_Factory implements Factory<SceneExtensionInfoViewModel> {
    /**
     * Provider fields keep resolution lazy: the constructor does no lookups, and each use case is
     * obtained only when get() runs.
     */
    private final Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider;

    private final Provider<UpdateSceneExtConditionUseCase> updateSceneExtConditionUseCaseProvider;

    private final Provider<GenerateIconStyleUseCase> generateIconStyleUseCaseProvider;

    private final Provider<LoadIconStyleUseCase> loadIconStyleUseCaseProvider;

    public SceneExtensionInfoViewModel_Factory(
            Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
            Provider<UpdateSceneExtConditionUseCase> updateSceneExtConditionUseCaseProvider,
            Provider<GenerateIconStyleUseCase> generateIconStyleUseCaseProvider,
            Provider<LoadIconStyleUseCase> loadIconStyleUseCaseProvider) {
        this.loadEditSceneUseCaseProvider = loadEditSceneUseCaseProvider;
        this.updateSceneExtConditionUseCaseProvider = updateSceneExtConditionUseCaseProvider;
        this.generateIconStyleUseCaseProvider = generateIconStyleUseCaseProvider;
        this.loadIconStyleUseCaseProvider = loadIconStyleUseCaseProvider;
    }

    @Override
    public SceneExtensionInfoViewModel get() {
        // Arguments are evaluated left to right, so the scene loader is resolved first and the
        // icon style loader last; a failure in any provider stops construction.
        return newInstance(loadEditSceneUseCaseProvider.get(), updateSceneExtConditionUseCaseProvider.get(), generateIconStyleUseCaseProvider.get(), loadIconStyleUseCaseProvider.get());
    }

    public static SceneExtensionInfoViewModel_Factory create(
            Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
            Provider<UpdateSceneExtConditionUseCase> updateSceneExtConditionUseCaseProvider,
            Provider<GenerateIconStyleUseCase> generateIconStyleUseCaseProvider,
            Provider<LoadIconStyleUseCase> loadIconStyleUseCaseProvider) {
        return new SceneExtensionInfoViewModel_Factory(loadEditSceneUseCaseProvider, updateSceneExtConditionUseCaseProvider, generateIconStyleUseCaseProvider, loadIconStyleUseCaseProvider);
    }

    public static SceneExtensionInfoViewModel newInstance(
            LoadEditSceneUseCase loadEditSceneUseCase,
            UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase,
            GenerateIconStyleUseCase generateIconStyleUseCase,
            LoadIconStyleUseCase loadIconStyleUseCase) {
        // The argument order here must match the view model constructor's parameter order; the
        // generate and load icon style use cases come in the reverse order of IconStyleViewModel's
        // constructor.
        return new SceneExtensionInfoViewModel(loadEditSceneUseCase, updateSceneExtConditionUseCase, generateIconStyleUseCase, loadIconStyleUseCase);
    }
}
