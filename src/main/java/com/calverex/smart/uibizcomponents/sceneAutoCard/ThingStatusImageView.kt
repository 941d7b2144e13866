/*
 * A device icon that fills its frame, with a 10 dp status mark laid over its bottom-end corner.
 * Images load from a URL or a drawable resource. The mark stays hidden until
 * setStatusVisible(true) is called.
 */
package com.calverex.smart.uibizcomponents.sceneAutoCard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.facebook.drawee.view.SimpleDraweeView

/** A device icon with a small status mark in its corner. */
class ThingStatusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val mainImage = SimpleDraweeView(context)
    private val statusImage = SimpleDraweeView(context)

    init {
        addView(mainImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 10 dp in pixels, e.g. 30 px at density 3.
        val size = (resources.displayMetrics.density * 10).toInt()
        addView(statusImage, LayoutParams(size, size, Gravity.END or Gravity.BOTTOM))
        // Hidden by default so that icons with no status show no empty mark.
        statusImage.visibility = GONE
    }

    fun setMainImage(url: String?) = mainImage.setImageURI(url)

    fun setMainImage(@DrawableRes res: Int) = mainImage.setActualImageResource(res)

    fun setStatusVisible(visible: Boolean) {
        statusImage.visibility = if (visible) VISIBLE else GONE
    }

    fun setStatusIcon(url: String?) = statusImage.setImageURI(url)

    fun setStatusIcon(@DrawableRes res: Int) = statusImage.setActualImageResource(res)
}
