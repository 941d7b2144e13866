package com.calverex.smart.personal.center.plug.api

import android.content.Context
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.personal.center.plug.api.listener.ITabChangeListener

/** The personal centre's entry for other modules: open it, and hear when its tab is entered or left. */
abstract class IPlugPersonalCenterService : MicroService() {
    abstract fun gotoPersonalCenter(context: Context)

    abstract fun registerTabChangeListener(listener: ITabChangeListener?)

    abstract fun unregisterTabChangeListener(listener: ITabChangeListener?)
}
