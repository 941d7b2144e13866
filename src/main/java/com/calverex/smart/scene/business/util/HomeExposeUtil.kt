package com.calverex.smart.scene.business.util

import com.calverex.smart.api.MicroContext
import com.calverex.smart.homepage.exposure.api.AbsPageCountService

/**
 * The home page's page-load counter, told when the scene page starts loading and when it has drawn
 * its content; the host app registers one when it measures page loads.
 */
object HomeExposeUtil {
    val pageCountService: AbsPageCountService?
        @JvmName("pageCountService") get() = getPageCountService()

    fun getPageCountService(): AbsPageCountService? =
        MicroContext.findServiceByInterface(AbsPageCountService::class.java.name)
}
