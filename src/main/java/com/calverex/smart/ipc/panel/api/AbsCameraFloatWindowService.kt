package com.calverex.smart.ipc.panel.api

import com.calverex.smart.api.service.MicroService

/** The floating camera window that a host app may show over other screens. */
abstract class AbsCameraFloatWindowService : MicroService() {
    abstract fun closeFloatWindow()
}
