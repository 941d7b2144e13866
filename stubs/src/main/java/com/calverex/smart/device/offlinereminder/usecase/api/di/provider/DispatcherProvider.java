// Stand-in for the platform's Dagger module that provides the offline-reminder module's IO
// dispatcher.
package com.calverex.smart.device.offlinereminder.usecase.api.di.provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class DispatcherProvider {
    public CoroutineDispatcher providerIoDispatcher() {
        return Dispatchers.getIO();
    }
}
