// Stand-in for the platform's entry point to the device offline-reminder use case.
package com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint;

import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;

public interface UsecaseEntryPoint {
    IDevOfflineReminderUsecase offlineReminderEntryPoint();
}
