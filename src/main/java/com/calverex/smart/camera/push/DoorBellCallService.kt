/*
 * A service that is only started, never bound. Each start plays the doorbell media, and
 * destruction stops it. A static accessor exposes the live instance so that stopRinging can be
 * called from outside.
 */
package com.calverex.smart.camera.push

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.calverex.stencil.component.media.MediaUtils
import com.calverex.stencil.component.media.PlayMediaEnum

/**
 * Rings for a doorbell's call from the moment a push starts it until the call screen stops it.
 */
class DoorBellCallService : Service() {

    override fun onCreate() {
        super.onCreate()
        // The instance is set here and cleared in onDestroy, so the accessor gives null when no
        // instance exists.
        sharedInstance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MediaUtils.playMedia(this, true, PlayMediaEnum.DOORBELL)
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    fun stopRinging() {
        MediaUtils.stopMedia(this)
    }

    override fun onDestroy() {
        stopRinging()
        sharedInstance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private var sharedInstance: DoorBellCallService? = null

        @JvmStatic
        fun getSharedInstance(): DoorBellCallService? = sharedInstance
    }
}
