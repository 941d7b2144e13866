/*
 * Implements SceneConditionService by opening the condition module's screens. The weather detail
 * call is forwarded unchanged to WeatherDetailActivity. Geofencing first checks a stored flag that
 * records whether the geofence explanation has already been accepted. The flag is reached through
 * a Hilt entry point because this class is created without injection.
 */
package com.calverex.smart.scene.condition.service

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.service.SceneConditionService
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.condition.geofencing.GeofencingModeActivity
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailActivity
import com.calverex.smart.scene.core.domain.condition.LoadGeofenceExplainShownConfig
import com.calverex.smart.scene.core.domain.condition.WriteGeofenceExplainShownConfig
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The scene condition module's entry points, as other scene screens reach them. */
class SceneConditionServiceImpl : SceneConditionService() {

    override fun launchWeatherDetailActivity(
        context: Context,
        weatherType: String,
        resultLauncher: ActivityResultLauncher<Intent>?,
        conditionGenre: Int,
    ) {
        WeatherDetailActivity.launch(context, weatherType, resultLauncher, conditionGenre)
    }

    override fun launchGeofencing(context: Context) {
        // The entry point is taken from the application's singleton component on each call.
        val entryPoint = EntryPointAccessors.fromApplication(MicroContext.getApplication(), RouterEntryPoint::class.java)
        // Once the flag is set, the explanation is skipped and the mode screen opens directly.
        if (entryPoint.readGeoFenceConfigUseCase()) {
            GeofencingModeActivity.launch(context)
            return
        }
        // Otherwise a confirm dialog shows the explanation with the geofence condition string. Its
        // callback records the flag and then opens the mode screen.
        UIUtil.showConfirmDialog(context, context.getString(R.string.scene_geofence_explain), context.getString(R.string.scene_condition_geofence)) {
            // The write runs in a new main-dispatcher coroutine and is not awaited, so the screen
            // launch does not wait for it.
            MainScope().launch { entryPoint.writeGeoFenceConfigUseCase() }
            GeofencingModeActivity.launch(context)
        }
    }

    /** Hilt entry point to the geofence explanation's flag, for code that is not injected. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RouterEntryPoint {
        val writeGeoFenceConfigUseCase: WriteGeofenceExplainShownConfig
        val readGeoFenceConfigUseCase: LoadGeofenceExplainShownConfig
    }
}
