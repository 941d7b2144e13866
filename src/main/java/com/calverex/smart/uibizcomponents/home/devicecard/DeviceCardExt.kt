package com.calverex.smart.uibizcomponents.home.devicecard

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.calverex.smart.uibizcomponents.home.devicecard.feature.HomeDeviceGridCardFeatureBean

/** The sub-view of a configured card with the code [name] (its tag). */
fun getViewByCode(root: View, name: String): View? = root.findViewWithTag(name)

/** Keeps the card at least the feature's least width. */
fun adjustMinWidth(card: View, feature: HomeDeviceGridCardFeatureBean) {
    val px = (feature.minWidth * card.resources.displayMetrics.density).toInt()
    if (card.minimumWidth != px) card.minimumWidth = px
}

/** Lets taps up to 12dp around [view] reach it. */
fun expandViewClickArea(view: View?) {
    val parent = view?.parent as? View ?: return
    parent.post {
        val extra = (12 * view.resources.displayMetrics.density).toInt()
        val area = Rect()
        view.getHitRect(area)
        area.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(area, view)
    }
}
