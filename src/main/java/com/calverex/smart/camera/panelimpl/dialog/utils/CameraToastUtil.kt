package com.calverex.smart.camera.panelimpl.dialog.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.Toast

/** The camera panels' tips: a short toast with the given icon's meaning in its text. */
object CameraToastUtil {
    @JvmStatic
    fun showToast(context: Context, tips: String?, icon: Drawable?, duration: Int, gravity: Int, offX: Int, offY: Int) {
        Toast.makeText(context, tips, if (duration > 0) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).apply {
            setGravity(gravity, offX, offY)
        }.show()
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, tips: String?, duration: Int = Toast.LENGTH_SHORT) =
        showToast(context, tips, null, duration, Gravity.CENTER, 0, 0)
}
