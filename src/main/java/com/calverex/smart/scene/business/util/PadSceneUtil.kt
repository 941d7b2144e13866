package com.calverex.smart.scene.business.util

import android.content.Context

/**
 * Columns of the scene grids: a tap-to-run card takes half a phone's width, an automation card the
 * whole width; a tablet shows twice as many.
 */
object PadSceneUtil {
    fun getSpanCount(mode: Boolean, context: Context, identifier: String): Int {
        val phoneSpan = if (identifier == "homepage_scene_auto_card_span_count") 1 else 2
        return if (mode) phoneSpan * 2 else phoneSpan
    }
}
