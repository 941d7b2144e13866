// Stand-in for the smart-home UI kit's list cell (com.calverex.smart.uispecs): a row with an
// optional icon, a title (a layout gives it as contentDescription) with an optional caption under
// it, an info text, an optional custom info view, an optional info button and an arrow image at its end.
package com.calverex.smart.uispecs.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

class ThingCommonCell(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** The icon at the start, made once the cell is told to show one. */
    var iconView: SimpleDraweeView? = null
        private set
    val titleView: TextView? = TextView(context)
    /** The second line under the title, shown once it is given. */
    val captionView: TextView? = TextView(context).apply { visibility = GONE }
    private val infoText = TextView(context).apply { maxLines = 1 }
    val infoTextView: TextView? get() = infoText
    private val infoButton = ImageView(context)
    private val arrowView = ImageView(context)
    private val mainButton = ImageView(context).apply { visibility = GONE }

    /** How the end of the row shows (the kit's info types); kept for the caller. */
    var infoType: Int = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(mainButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(titleView)
        texts.addView(captionView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(infoText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        titleView?.text = contentDescription
        addView(infoButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(arrowView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }

    fun setCaption(caption: CharSequence?) {
        captionView?.text = caption
        captionView?.visibility = if (caption.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setOnInfoFunctionButtonClickListener(listener: OnClickListener?) {
        infoButton.setOnClickListener(listener)
    }

    fun setInfoText(text: CharSequence?) {
        infoText.text = text
    }

    private var infoCustomView: android.view.View? = null

    /** A view of the caller's in place of the info text (the kit's custom info type). */
    fun setInfoCustomView(view: android.view.View) {
        infoCustomView?.let { removeView(it) }
        infoCustomView = view
        addView(view, indexOfChild(infoButton), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setInfoTextEllipsizeEnd(ellipsize: Boolean) {
        infoText.ellipsize = if (ellipsize) android.text.TextUtils.TruncateAt.END else null
    }

    fun setArrowImage(resId: Int) {
        arrowView.setImageResource(resId)
        arrowView.clearColorFilter()
    }

    fun setArrowImage(resId: Int, tint: Int) {
        arrowView.setImageResource(resId)
        arrowView.setColorFilter(tint)
    }

    fun setShowIcon(show: Boolean) {
        if (show && iconView == null) {
            iconView = SimpleDraweeView(context).also { addView(it, 0, LayoutParams(dp(40), dp(40))) }
        }
        iconView?.visibility = if (show) VISIBLE else GONE
    }

    fun setInfoType(type: Int) {
        infoType = type
    }

    fun setIcon(resId: Int) {
        iconView?.setActualImageResource(resId)
    }

    fun setIcon(url: String?) {
        iconView?.setImageURI(url)
    }

    fun setInfoFunctionButtonImage(drawable: Drawable?) {
        infoButton.setImageDrawable(drawable)
    }

    fun setInfoFunctionButtonImage(resId: Int) {
        infoButton.setImageResource(resId)
    }

    /** The button at the start of the row (e.g. delete). */
    fun setShowMainFunctionButton(show: Boolean) {
        mainButton.visibility = if (show) VISIBLE else GONE
    }

    fun setMainFunctionButtonImage(drawable: Drawable?) {
        mainButton.setImageDrawable(drawable)
    }

    fun setOnMainFunctionButtonClickListener(listener: OnClickListener?) {
        mainButton.setOnClickListener(listener)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
