/*
 * Builds IconStyleViewModel instances from a use case that loads icon styles and one that
 * generates them. The constructor stores a Provider for each. get() resolves both providers and
 * passes the results to newInstance, which calls the view model's constructor. create() wraps
 * providers in a new factory.
 */
package com.calverex.smart.scene.construct.extension;

import com.calverex.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.calverex.smart.scene.core.domain.extension.LoadIconStyleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconStyleViewModel_Factory implements Factory<IconStyleViewModel> {
    private final Provider<LoadIconStyleUseCase> loadIconStyleUseCaseProvider;

    private final Provider<GenerateIconStyleUseCase> generateIconStyleUseCaseProvider;

    public IconStyleViewModel_Factory(Provider<LoadIconStyleUseCase> loadIconStyleUseCaseProvider,
            Provider<GenerateIconStyleUseCase> generateIconStyleUseCaseProvider) {
        this.loadIconStyleUseCaseProvider = loadIconStyleUseCaseProvider;
        this.generateIconStyleUseCaseProvider = generateIconStyleUseCaseProvider;
    }

    @Override
    public IconStyleViewModel get() {
        // Both providers are queried on every get() call, loading use case first, in argument
        // order, before the view model is constructed.
        return newInstance(loadIconStyleUseCaseProvider.get(), generateIconStyleUseCaseProvider.get());
    }

    public static IconStyleViewModel_Factory create(
            Provider<LoadIconStyleUseCase> loadIconStyleUseCaseProvider,
            Provider<GenerateIconStyleUseCase> generateIconStyleUseCaseProvider) {
        return new IconStyleViewModel_Factory(loadIconStyleUseCaseProvider, generateIconStyleUseCaseProvider);
    }

    public static IconStyleViewModel newInstance(LoadIconStyleUseCase loadIconStyleUseCase,
            GenerateIconStyleUseCase generateIconStyleUseCase) {
        return new IconStyleViewModel(loadIconStyleUseCase, generateIconStyleUseCase);
    }
}
