/*
 * Sets the stored geofence-explanation flag to true, switching to the IO dispatcher for the write.
 */
package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.repository.api.PreferenceStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Notes that the geofence condition's explanation has been shown. */
class WriteGeofenceExplainShownConfig(
    private val preferenceStorage: PreferenceStorage,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke() = withContext(ioDispatcher) {
        // This only ever writes true; nothing here clears the flag.
        preferenceStorage.geofenceExplainShown = true
    }
}
