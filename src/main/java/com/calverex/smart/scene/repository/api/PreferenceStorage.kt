package com.calverex.smart.scene.repository.api

/**
 * The scene module's small local flags (guides shown, list empty, dashboard recommendation).
 */
interface PreferenceStorage {
    /** Whether the new-scene guide has been shown. */
    var guideShown: Boolean

    /** Whether the dashboard card shows recommended scenes. */
    var dashboardRecommendShown: Boolean

    /** Whether the geofence condition's explanation has been shown. */
    var geofenceExplainShown: Boolean
}
