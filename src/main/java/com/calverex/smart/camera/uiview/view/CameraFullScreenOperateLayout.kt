package com.calverex.smart.camera.uiview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The operations shown beside a video in landscape (the children of its layout). */
class CameraFullScreenOperateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
