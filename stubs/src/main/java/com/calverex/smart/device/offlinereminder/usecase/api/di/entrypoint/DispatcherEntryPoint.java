// Stand-in for the platform's entry point to the offline-reminder module's IO dispatcher.
package com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherEntryPoint {
    CoroutineDispatcher ioDispatcherPoint();
}
