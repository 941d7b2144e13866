package com.calverex.smart.scene.business.aircraft

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.edit.plug.api.condition.bean.ExternalSceneConditionRouter
import com.calverex.smart.scene.model.condition.ConditionItem

/** Plug-ins that extend the scene conditions; none unless the host registers one. */
object SceneConditionExtPlugUtil {
    /** Rewrites the kinds of condition the add-condition sheet offers. */
    abstract class ConditionListContainer : MicroService() {
        abstract fun getSceneConditionList(list: List<ConditionItem>): List<ConditionItem>

        /** Opens the screen of a condition type that the plug-in adds. */
        abstract fun launchExternalSceneConditionActivity(
            activity: Activity, resultLauncher: ActivityResultLauncher<Intent>?, router: ExternalSceneConditionRouter,
        )
    }

    val mConditionListContainer: ConditionListContainer?
        get() = MicroContext.findServiceByInterface(ConditionListContainer::class.java.name)
}
