package com.calverex.smart.scene.business.util

import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroService

/**
 * The home page's page-load counter, told when a page has drawn its content; the host app
 * registers one when it measures page loads.
 */
object HomeExposeUtil {
    abstract class PageCountService : MicroService() {
        abstract fun processEnd(page: String)
    }

    fun getPageCountService(): PageCountService? =
        MicroContext.findServiceByInterface(PageCountService::class.java.name)
}
