package com.calverex.smart.ipc.panel.api

import com.calverex.smart.api.service.MicroService

/** The door lock paired with a camera, which a host app may serve to the camera panels. */
abstract class AbsCameraDoorLockService : MicroService() {
    abstract fun onInit(devId: String?)
}
