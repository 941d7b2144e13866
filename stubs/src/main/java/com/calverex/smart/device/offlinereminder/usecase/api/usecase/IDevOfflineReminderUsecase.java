// Stand-in for the platform's device offline-reminder use case; nothing in the app calls a member
// of it.
package com.calverex.smart.device.offlinereminder.usecase.api.usecase;

public interface IDevOfflineReminderUsecase {
}
