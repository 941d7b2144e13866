// Stand-in for the Dagger factory of the platform's DispatcherProvider.providerIoDispatcher.
package com.calverex.smart.device.offlinereminder.usecase.api.di.provider;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike a Dagger-generated factory, which also implements Factory with create() and get(), this
 * stub has only the static provide method, so it cannot be handed on as a Provider.
 */
public final class DispatcherProvider_ProviderIoDispatcherFactory {
    public static CoroutineDispatcher providerIoDispatcher(DispatcherProvider instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerIoDispatcher());
    }
}
