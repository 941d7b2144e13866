package com.calverex.smart.scene.business.service

import android.content.Context
import com.calverex.smart.api.service.MicroService

/** The scene desktop widget's module: it redraws its widgets when the user changes (none unless the host registers one). */
abstract class SceneWidgetService : MicroService() {
    abstract fun refreshWidget(context: Context)
}
