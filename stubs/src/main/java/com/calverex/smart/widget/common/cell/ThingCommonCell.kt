// Stand-in for the platform widget kit's setting cell: a title (the layout's contentDescription)
// with an info text at its end.
package com.calverex.smart.widget.common.cell

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

open class ThingCommonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val title = TextView(context)
    private val info = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = (56 * resources.displayMetrics.density).toInt()
        title.text = contentDescription
        info.gravity = Gravity.END
        info.maxLines = 1
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(info, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        isClickable = true
    }

    fun setInfoText(text: CharSequence?) {
        info.text = text
    }

    fun setInfoTextEllipsizeEnd(ellipsize: Boolean) {
        info.ellipsize = if (ellipsize) TextUtils.TruncateAt.END else null
    }
}
