package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.repository.api.PreferenceStorage

/** Whether the geofence condition's explanation has been shown. */
class LoadGeofenceExplainShownConfig(private val preferenceStorage: PreferenceStorage) {
    operator fun invoke(): Boolean = preferenceStorage.geofenceExplainShown
}
