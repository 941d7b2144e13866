/*
 * A RelativeLayout that, on pad devices, takes its width from its height. Every constructor passes
 * its arguments on to the three-argument one. The pad check is made lazily and only once.
 */
package com.calverex.smart.message.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.calverex.basic.pad.ThingPadUtil

class AlarmImageLayout : RelativeLayout {

    constructor(context: Context?): this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Cached after the first read, so later measure passes do not check the device type again.
     */
    private val pad : Boolean by lazy {
        ThingPadUtil.isPad()
    }

    // On pads with an exact height, force a 16:9 width derived from that height
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentHeightSpecMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        if (pad && parentHeightSpecMode == MeasureSpec.EXACTLY) {
            val parentHeightSpecSize: Int = MeasureSpec.getSize(heightMeasureSpec)
            // For example, an exact height of 900 px gives a width of 1600 px; toInt drops any
            // fractional part.
            val parentWidthSpec = (parentHeightSpecSize * 16f / 9f).toInt()
            val parentNewWidthSpec: Int =
                MeasureSpec.makeMeasureSpec(parentWidthSpec, MeasureSpec.EXACTLY)
            super.onMeasure(parentNewWidthSpec, heightMeasureSpec)
        } else {
            // Phones, or a height spec that is AT_MOST or UNSPECIFIED, keep both specs exactly as
            // the parent passed them.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
