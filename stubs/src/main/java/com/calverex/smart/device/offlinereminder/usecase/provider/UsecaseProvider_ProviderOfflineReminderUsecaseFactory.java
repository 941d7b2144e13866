// Stand-in for the Dagger factory of the platform's UsecaseProvider.providerOfflineReminderUsecase.
package com.calverex.smart.device.offlinereminder.usecase.provider;

import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;
import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;

import dagger.internal.Preconditions;

/**
 * Unlike a Dagger-generated factory, which also implements Factory and keeps a Provider of the
 * repository for create() and get(), this stub has only the static provide method, so it cannot be
 * handed on as a Provider.
 */
public final class UsecaseProvider_ProviderOfflineReminderUsecaseFactory {
    public static IDevOfflineReminderUsecase providerOfflineReminderUsecase(UsecaseProvider instance, IOfflineReminderRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providerOfflineReminderUsecase(repository));
    }
}
