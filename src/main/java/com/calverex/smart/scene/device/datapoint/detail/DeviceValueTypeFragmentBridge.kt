package com.calverex.smart.scene.device.datapoint.detail

import android.view.MotionEvent
import android.view.View

/** Lets the value page see a touch first: true when it handled it. */
interface DeviceValueTypeFragmentBridge {
    fun dispatchTouchFromActivity(ev: MotionEvent, currentFocus: View?): Boolean
}
