/*
 * Provides the model side of the personal-center contract. Its only real work is asking the
 * red-dot service to request new-feedback and new-message state; onDestroy holds no resources.
 */
package com.calverex.smart.personal.center.plug.fragment

import android.content.Context

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.common.utils.SafeHandler
import com.calverex.smart.android.mvp.model.BaseModel
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService

class PersonalCenterModel(private val context: Context, handler: SafeHandler) :
    BaseModel(context, handler), PersonalCenterContract.IModel {

    override fun onDestroy() {

    }

    override fun checkRedDot() {
        val personalRedDotService = serviceOf<IPersonalRedDotService?>()
        // When the red-dot service is not registered, the check is skipped silently.
        if (personalRedDotService == null) {
            return
        }
        L.i("personal_tab_debug","start checking personal red dot")
        personalRedDotService.requestFeedbackNew()
        personalRedDotService.requestMessageNew()
    }
}
