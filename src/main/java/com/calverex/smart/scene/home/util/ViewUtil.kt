package com.calverex.smart.scene.home.util

import android.app.Activity
import android.view.View
import com.calverex.smart.scene.business.util.UIUtil

/** Sizes of the scene lists' rows. */
object ViewUtil {
    /**
     * The empty row's picture sits higher when rows (collections or recommendations) follow it,
     * and lower under the filter row.
     */
    fun resizePadding(activity: Activity, view: View, hasMore: Boolean, isSupportWholeHouse: Boolean) {
        val top = UIUtil.dp2px(activity, if (hasMore) 24f else if (isSupportWholeHouse) 64f else 96f)
        view.setPadding(view.paddingLeft, top, view.paddingRight, if (hasMore) 0 else top)
    }
}
