package com.calverex.smart.camera.uiview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The button row under a single-lens playback video (the children of its layout). */
class CameraPlayBackVideoController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
