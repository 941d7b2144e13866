package com.calverex.smart.ipc.camera.panel.ui.playback.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The quick-play strip of a playback video (devices that support quick play). */
class QuickPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
