// Stand-in for the platform's Dagger module that provides the offline-reminder repository.
package com.calverex.smart.device.offlinereminder.data.provider;

import com.calverex.smart.device.offlinereminder.data.OfflineBusiness;
import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;

public class RepositoryProvider {
    public IOfflineReminderRepository providerOfflineReminderRepository(OfflineBusiness business) {
        return new IOfflineReminderRepository() {
        };
    }
}
