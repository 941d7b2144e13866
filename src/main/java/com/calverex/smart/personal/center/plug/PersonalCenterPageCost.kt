/*
 * Times the first load of the user center tab once per process. onEnter records the start time and
 * starts the page count, and the first onCostOver hands the caller a runnable that logs the
 * elapsed time and ends the count. costFinish is never reset.
 */
package com.calverex.smart.personal.center.plug

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.homepage.exposure.api.AbsPageCountService

object PersonalCenterPageCost {

    private const val TAB_KEY = "userCenter"

    private const val TAG = "PersonalCenterPageCost"

    private var costFinish = false

    private var onEnterTime: Long? = null

    private val pageCountService: AbsPageCountService? by lazy {
        MicroContext.findServiceByInterface<AbsPageCountService>(AbsPageCountService::class.java.name)
    }

    fun onEnter() {
        if (costFinish) {
            return
        }
        onEnterTime = System.currentTimeMillis()
        pageCountService?.processStart(TAB_KEY)
    }

    fun onCostOver(handler: (runnable: Runnable) -> Unit) {
        if (costFinish) {
            return
        }
        costFinish = true
        // If onCostOver comes before any onEnter, nothing is measured, yet costFinish stays set,
        // so later calls are ignored.
        val onEnterTime = this.onEnterTime ?: return
        handler {
            L.d(TAG, "cost: ${System.currentTimeMillis() - onEnterTime}")
            pageCountService?.processEnd(TAB_KEY)
        }
    }

    fun onLeave() {

    }

}
