/*
 * Implements the personal center plug service. Opening the personal center routes to the home
 * target with a tab value in the bundle. Tab change listeners are added and removed through the
 * shared PersonalCenterTabListenerManager, so listeners registered here are held there.
 */
package com.calverex.smart.personal.center.plug

import android.content.Context
import android.os.Bundle
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterService
import com.calverex.smart.personal.center.plug.api.listener.ITabChangeListener

class PersonalCenterPlugServiceImpl : IPlugPersonalCenterService() {

    override fun gotoPersonalCenter(context: Context) {
        val bundle = Bundle().apply {
            putString("tab", "thing_personal")
        }
        UrlRouter.execute(UrlRouter.makeBuilder(context, "home", bundle))
    }

    override fun registerTabChangeListener(listener: ITabChangeListener?) {
        PersonalCenterTabListenerManager.registerTabChangeListener(listener)
    }

    override fun unregisterTabChangeListener(listener: ITabChangeListener?) {
        PersonalCenterTabListenerManager.unregisterTabChangeListener(listener)
    }
}
