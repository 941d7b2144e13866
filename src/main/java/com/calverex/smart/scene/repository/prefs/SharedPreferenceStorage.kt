/*
 * Keeps three one-time flags of the scene screens in a private preferences file. Each property
 * reads its key on every access and writes with apply, which updates memory at once and saves to
 * disk in the background. Only the preferences handle is held in memory.
 */
package com.calverex.smart.scene.repository.prefs

import android.content.Context
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.repository.api.PreferenceStorage

/**
 * The scene module's flags in the app's shared preferences.
 */
class SharedPreferenceStorage : PreferenceStorage {
    /**
     * Lazy, so the application object is needed only at first access, not when the storage is
     * constructed.
     */
    private val prefs by lazy { MicroContext.getApplication().getSharedPreferences("scene_prefs", Context.MODE_PRIVATE) }

    override var guideShown: Boolean
        get() = prefs.getBoolean(KEY_GUIDE_SHOWN, false)
        set(value) = prefs.edit().putBoolean(KEY_GUIDE_SHOWN, value).apply()

    /**
     * Unlike the other two flags, this one reads as true until something sets it.
     */
    override var dashboardRecommendShown: Boolean
        get() = prefs.getBoolean(KEY_DASHBOARD_RECOMMEND, true)
        set(value) = prefs.edit().putBoolean(KEY_DASHBOARD_RECOMMEND, value).apply()

    override var geofenceExplainShown: Boolean
        get() = prefs.getBoolean(KEY_GEOFENCE_EXPLAIN_SHOWN, false)
        set(value) = prefs.edit().putBoolean(KEY_GEOFENCE_EXPLAIN_SHOWN, value).apply()

    companion object {
        private const val KEY_GEOFENCE_EXPLAIN_SHOWN = "scene_geofence_explain_shown"
        private const val KEY_GUIDE_SHOWN = "scene_guide_shown"
        private const val KEY_DASHBOARD_RECOMMEND = "scene_dashboard_recommend_shown"
    }
}
