// Stand-in for the platform's Dagger module that provides the device offline-reminder use case.
package com.calverex.smart.device.offlinereminder.usecase.provider;

import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;
import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;

public class UsecaseProvider {
    public IDevOfflineReminderUsecase providerOfflineReminderUsecase(IOfflineReminderRepository repository) {
        return new IDevOfflineReminderUsecase() {
        };
    }
}
