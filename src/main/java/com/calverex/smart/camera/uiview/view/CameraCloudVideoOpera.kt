package com.calverex.smart.camera.uiview.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** The bar under a chosen time range: its download action ([showDownloadView]). */
class CameraCloudVideoOpera @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    fun getChildView(id: Int): View = findViewById(id)

    fun showDownloadView() {
        for (i in 0 until childCount) getChildAt(i).visibility = View.VISIBLE
    }
}
