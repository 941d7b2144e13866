/*
 * A recommended-scene card built from its own layout. The card inflates the layout once, removes
 * the shadow, rounds the corners, and keeps references to the background picture, title and count
 * views. Each setter writes straight to one of those views.
 */
package com.calverex.smart.uibizcomponents.recommendCard

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.recommendCard.api.IRecommendCardItemView
import com.calverex.smart.widget.ThingSimpleDraweeView

/** The recommended scene's card drawn by its own layout. */
class ThingNativeRecommendCardItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NativeCmpBaseContainer(context, attrs, defStyleAttr), IRecommendCardItemView {

    private val backgroundView: ThingSimpleDraweeView
    private val title: TextView
    private val hotCount: TextView

    init {
        inflate(context, R.layout.uibiz_recommend_card_item_native, this)
        // No shadow; the corners come only from the radius below.
        cardElevation = 0f
        // 12 dp in pixels, e.g. 36 px at density 3.
        radius = 12 * resources.displayMetrics.density
        // These ids must exist in the inflated layout, or the non-null fields cannot be filled.
        backgroundView = findViewById(R.id.sdv_background)
        title = findViewById(R.id.tv_title)
        hotCount = findViewById(R.id.tv_hot_count)
    }

    override fun setBackgroundImageURI(uri: String?) = backgroundView.setImageURI(uri)

    override fun obtainBackground(): ThingSimpleDraweeView = backgroundView

    override fun setTitle(title: String?) {
        this.title.text = title
    }

    override fun setHotCount(count: String?) {
        hotCount.text = count
    }

    override fun getComponentName(): String = "recommendCard"
}
