// Stand-in for the platform widget kit's title bar: left actions, a title and right actions in a
// row, set up by chained calls.
package com.calverex.smart.widget.common.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.R
import com.calverex.smart.widget.common.toolbar.bean.TextType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean

open class ThingCommonToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val left = LinearLayout(context)
    private val title = TextView(context)
    private val right = LinearLayout(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = (56 * resources.displayMetrics.density).toInt()
        elevation = 2 * resources.displayMetrics.density
        title.textSize = 18f
        title.gravity = Gravity.CENTER
        addView(left, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setTitle(resId: Int): ThingCommonToolbar {
        title.setText(resId)
        return this
    }

    fun setTitle(text: CharSequence?): ThingCommonToolbar {
        title.text = text
        return this
    }

    fun addBackAction(listener: View.OnClickListener?): ThingCommonToolbar =
        addLeftAction(ToolbarBean(ToolbarActionType.Icon, R.drawable.abc_ic_ab_back_material, listener))

    fun addLeftAction(bean: ToolbarBean): ThingCommonToolbar {
        left.addView(actionView(bean), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        return this
    }

    fun addRightAction(bean: ToolbarBean): ThingCommonToolbar {
        right.addView(actionView(bean), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        return this
    }

    /** The left action at the index, or null. */
    fun getLeftAction(index: Int): View? = left.getChildAt(index)

    /** The right action at the index, or null. */
    fun getRightAction(index: Int): View? = right.getChildAt(index)

    fun removeAllRightActions(): ThingCommonToolbar {
        right.removeAllViews()
        return this
    }

    fun hideTitleBarLine(): ThingCommonToolbar {
        elevation = 0f
        return this
    }

    fun setToolbarBackgroundColor(color: Int): ThingCommonToolbar {
        setBackgroundColor(color)
        return this
    }

    private fun actionView(bean: ToolbarBean): View {
        val view: View = if (bean.type == ToolbarActionType.Icon) {
            ImageView(context).apply {
                setImageResource(bean.iconId)
                scaleType = ImageView.ScaleType.CENTER
            }
        } else {
            TextView(context).apply {
                setText(bean.textId)
                gravity = Gravity.CENTER
                if (bean.textType == TextType.Bold) typeface = Typeface.DEFAULT_BOLD
            }
        }
        val pad = (12 * resources.displayMetrics.density).toInt()
        view.setPadding(pad, 0, pad, 0)
        view.setOnClickListener(bean.onClickListener)
        return view
    }
}
