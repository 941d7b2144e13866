package com.calverex.smart.scene.business.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.condition.SceneCondition

/** Geofence conditions of automations. */
object MapUtil {
    /** The condition entity type of a geofence (arriving at or leaving a place). */
    const val ENTITY_TYPE_GEOFENCE = 10

    fun isContainGeoFencing(conditions: List<SceneCondition>?): Boolean =
        conditions?.any { it.entityType == ENTITY_TYPE_GEOFENCE } == true

    /**
     * Notes whether the location permission that geofence automations need is granted (the scene
     * page asks on start; a saved scene with a geofence asks again).
     */
    fun reportPermissionAndLatlon(scene: NormalScene?, fromHome: Boolean) {
        if (!fromHome && !isContainGeoFencing(scene?.conditions)) return
        val granted = ContextCompat.checkSelfPermission(MicroContext.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        L.i("MapUtil", "geofence location permission granted: $granted")
    }

    /**
     * Signed out: the geofences of the user's automations stop being watched. The system's
     * geofencing client is not in this build, so none is registered and this notes the sign-out.
     */
    fun removeAllGeofence() {
        L.i("MapUtil", "geofences removed")
    }

    /** Signed in: the geofences of the home's automations are watched again, which needs the location permission. */
    fun resetGeofence() {
        reportPermissionAndLatlon(null, true)
    }
}
