package com.calverex.smart.scene.business.util

import android.view.View
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroService

/**
 * The home page's skin service, which restyles named parts of the scene screens; the host app
 * registers one when it has skins.
 */
object HomeThemeUtil {
    abstract class HomeStyleService : MicroService() {
        abstract fun applyTheme(view: View, key: String)

        abstract fun applyTheme(view: View, key: String, transformer: Any)

        abstract fun initSystemBarColor(key: String, color: Int)

        abstract fun initSystemBarColor(key: String, transformer: Any)
    }

    fun getStyleService(): HomeStyleService? =
        MicroContext.findServiceByInterface(HomeStyleService::class.java.name)
}
