// Stand-in for the platform's device offline-reminder repository; nothing in the app calls a
// member of it.
package com.calverex.smart.device.offlinereminder.usecase.api.repository;

public interface IOfflineReminderRepository {
}
