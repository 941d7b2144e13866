// Stand-in for the Dagger factory of the platform's UsecaseProvider.providerNetSettingUsecase.
package com.calverex.smart.device.net.usecase.provider;

import com.calverex.smart.device.net.usecase.api.usecase.INetSettingUsecase;

import dagger.internal.Preconditions;

/**
 * Unlike a Dagger-generated factory, which also implements Factory with create() and get(), this
 * stub has only the static provide method, so it cannot be handed on as a Provider.
 */
public final class UsecaseProvider_ProviderNetSettingUsecaseFactory {
    public static INetSettingUsecase providerNetSettingUsecase(UsecaseProvider instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerNetSettingUsecase());
    }
}
