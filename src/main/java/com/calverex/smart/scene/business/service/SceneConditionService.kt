package com.calverex.smart.scene.business.service

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.api.service.MicroService

/**
 * The scene condition module's entry points that other scene screens call: the weather detail of
 * a chosen weather kind, for a trigger or a status condition, and the geofence condition.
 */
abstract class SceneConditionService : MicroService() {
    abstract fun launchWeatherDetailActivity(
        context: Context,
        weatherType: String,
        resultLauncher: ActivityResultLauncher<Intent>? = null,
        conditionGenre: Int,
    )

    /** Opens the geofence condition, explaining it first the first time. */
    abstract fun launchGeofencing(context: Context)
}
