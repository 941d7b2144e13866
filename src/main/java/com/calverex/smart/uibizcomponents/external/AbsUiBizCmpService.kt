package com.calverex.smart.uibizcomponents.external

import android.content.Context
import com.calverex.smart.api.service.MicroService

/** A service that configures the look (features) of UI components by their names. */
abstract class AbsUiBizCmpService : MicroService() {
    abstract fun <T> getFeatureBean(context: Context, componentName: String, clazz: Class<T>): T?
}
