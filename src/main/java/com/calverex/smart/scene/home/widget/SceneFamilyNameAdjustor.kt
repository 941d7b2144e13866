package com.calverex.smart.scene.home.widget

import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps the home name from running under the title bar's buttons: its width is what the bar leaves
 * beside them.
 */
class SceneFamilyNameAdjustor(
    private val nameView: View,
    private val otherViews: List<View>,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val parent = nameView.parent as? View ?: return true
        val left = parent.width - otherViews.sumOf { if (it.visibility == View.GONE) 0 else it.width } - nameView.left
        if (left > 0 && nameView.width > left) {
            nameView.layoutParams = nameView.layoutParams.apply { width = left }
            return false
        }
        return true
    }
}
