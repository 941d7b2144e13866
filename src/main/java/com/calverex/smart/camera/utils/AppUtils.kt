package com.calverex.smart.camera.utils

import android.content.Context
import com.calverex.smart.sdk.ThingSdk

object AppUtils {
    /** The application context, for calls that must not hold on to a screen. */
    @JvmStatic
    fun getContext(): Context = ThingSdk.getApplication()
}
