package com.calverex.smart.scene.business.util

import android.content.Context
import android.content.pm.PackageManager
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.facebook.drawee.backends.pipeline.Fresco

/** The scene images that Fresco caches, dropped after the app is updated (an icon may have changed under its URL). */
object FrescoUtils {
    private const val PREFS = "scene_fresco"
    private const val KEY_VERSION = "app_version"

    /** Whether the app's version differs from the one seen last time (the first start counts as a change); notes the current one. */
    fun checkVersionChange(): Boolean {
        val app = MicroContext.getApplication() ?: return false
        val version = try {
            app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getLong(KEY_VERSION, -1L) == version) return false
        prefs.edit().putLong(KEY_VERSION, version).apply()
        return true
    }

    fun evictSceneUriImage() {
        if (!Fresco.hasBeenInitialized()) return
        L.i("FrescoUtils", "app updated, scene images evicted")
        Fresco.getImagePipeline().clearCaches()
    }
}
