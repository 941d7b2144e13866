// Stand-in for the Dagger factory of the platform's RepositoryProvider.providerOfflineReminderRepository.
package com.calverex.smart.device.offlinereminder.data.provider;

import com.calverex.smart.device.offlinereminder.data.OfflineBusiness;
import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;

import dagger.internal.Preconditions;

/**
 * Unlike a Dagger-generated factory, which also implements Factory and keeps a Provider of the
 * business for create() and get(), this stub has only the static provide method, so it cannot be
 * handed on as a Provider.
 */
public final class RepositoryProvider_ProviderOfflineReminderRepositoryFactory {
    public static IOfflineReminderRepository providerOfflineReminderRepository(RepositoryProvider instance, OfflineBusiness business) {
        return Preconditions.checkNotNullFromProvides(instance.providerOfflineReminderRepository(business));
    }
}
