package com.calverex.smart.scene.business.aircraft

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.edit.plug.api.action.bean.ExternalLinkageRouter
import com.calverex.smart.scene.edit.plug.api.action.bean.ExternalSceneActionRouter

/** Plug-ins that extend the scene actions; none unless the host registers one. */
object SceneActionExtPlugUtil {
    /** Keeps the names of the light groups that scenes link, read again when scenes change. */
    abstract class LightLinkedNameGetterContainer : MicroService() {
        abstract fun refreshLinkedList()
    }

    fun getLightLinkedNameGetterContainer(): LightLinkedNameGetterContainer? =
        MicroContext.findServiceByInterface(LightLinkedNameGetterContainer::class.java.name)

    /** Opens the screens of the action types that a plug-in adds. */
    abstract class ActionListContainer : MicroService() {
        abstract fun launchExternalSceneActionActivity(
            activity: Activity, resultLauncher: ActivityResultLauncher<Intent>?, router: ExternalSceneActionRouter,
        )
    }

    /** Opens the light-linkage screen of a lighting plug-in. */
    abstract class LightLinkageListContainer : MicroService() {
        abstract fun launchExternalLinkageActivity(
            activity: Activity, resultLauncher: ActivityResultLauncher<Intent>?, router: ExternalLinkageRouter,
        )
    }

    val mActionListContainer: ActionListContainer?
        get() = MicroContext.findServiceByInterface(ActionListContainer::class.java.name)

    val mLightLinkageListContainer: LightLinkageListContainer?
        get() = MicroContext.findServiceByInterface(LightLinkageListContainer::class.java.name)
}
