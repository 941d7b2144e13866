package com.calverex.smart.home.adv.api.service

import android.app.Activity
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.home.adv.api.interf.SearchConditionWithDismissCallback

/** The whole-house filter dialog (rooms, categories, modes) that the home module offers. */
abstract class AbsSearchConditionUIService : MicroService() {
    /** [target] tells which page asks (3: a scene list). */
    abstract fun showSearchConditionDialog(
        context: Activity,
        familyId: Long,
        target: Int,
        selectedConditionsBean: DeviceSearchConditionsBean?,
        callback: SearchConditionWithDismissCallback,
    )
}
