package com.calverex.smart.message.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** The date of the topmost visible messages, held above the list while it scrolls. */
class MessageStickyHeadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val date = TextView(context).also {
        it.setPadding(48, 16, 48, 16)
        it.setTextColor(0x80000000.toInt())
        addView(it)
    }

    fun setDate(day: String?, month: String?) {
        date.text = if (day == null) "" else "$month/$day"
    }
}
