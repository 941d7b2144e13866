package com.calverex.smart.camera.uiview.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** The bar over a video in landscape: back, mute and clarity (the children of its layout). */
class CameraFullToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    fun getChildView(id: Int): View = findViewById(id)
}
