/*
 * Resolves component feature beans from a registered AbsUiBizCmpService and falls back to built-in
 * defaults.
 */
package com.calverex.smart.personal.center.plug.widget

import com.calverex.smart.api.MicroContext
import com.calverex.smart.uibizcomponents.bean.FeatureBaseBean
import com.calverex.smart.uibizcomponents.external.AbsUiBizCmpService

object UiComponentHelper {

    fun <T : FeatureBaseBean>getFeature(name: String, clazz: Class<T>, defaultFunc:() -> T): T {
        // Each call looks the service up again; defaultFunc runs only when the service is missing
        // or returns null for this name.
        val service = MicroContext.findServiceByInterface<AbsUiBizCmpService>(AbsUiBizCmpService::class.java.name)
        if (service != null) {
            val feature = service.getFeatureBean(MicroContext.getApplication(), name, clazz)
            if (feature != null) return feature
        }
        return defaultFunc()
    }


}
