// Stand-in for the smart-home UI kit's list cell (com.calverex.smart.uispecs): a row with a title
// and an arrow image at its end.
package com.calverex.smart.uispecs.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ThingCommonCell(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleView: TextView? = TextView(context)
    private val arrowView = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(arrowView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }

    fun setArrowImage(resId: Int) {
        arrowView.setImageResource(resId)
        arrowView.clearColorFilter()
    }

    fun setArrowImage(resId: Int, tint: Int) {
        arrowView.setImageResource(resId)
        arrowView.setColorFilter(tint)
    }
}
