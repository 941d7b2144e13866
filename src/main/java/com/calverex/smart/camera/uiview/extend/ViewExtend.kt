package com.calverex.smart.camera.uiview.extend

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Whether an animation started on the view is still running. */
val View.isAnimationRunning: Boolean
    get() = animation?.let { it.hasStarted() && !it.hasEnded() } == true
