/*
 * Builds the same comfortable-space empty card as a plain view, inflating its own layout instead
 * of getting sub-views through SubComponent keys. The init block must inflate before findViews
 * runs; otherwise every lookup returns null and all setters silently do nothing. The card's height
 * and the title's maximum width depend on whether AppUtil reports a tablet.
 */
package com.calverex.smart.uibizcomponents.home.weather

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.calverex.smart.ThingThemeUtil
import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.theme.util.AppUtil
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.home.weather.api.IThingComfortableSpaceEmpty
import com.calverex.smart.widget.ThingTextView

/**
 * 舒适空间空状态.
 */
class ThingComfortableSpaceEmptyNative @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NativeCmpBaseContainer(context, attrs, defStyleAttr), IThingComfortableSpaceEmpty {

    private var titleView: ThingTextView? = null

    private var newTagView: SimpleDraweeView? = null

    private var contentView: ThingTextView? = null

    private var iconView: SimpleDraweeView? = null

    override var view: View = this

    init {
        inflate(context, R.layout.layout_comfortable_space_empty_native, this)
        setBackgroundResource(R.drawable.bg_home_weather_native_empty_card)
        // Elevation is cleared after the card background is set, so the card is drawn without a
        // shadow.
        elevation = 0f
        findViews()
        // Layout params are created here when none are set yet. Example: 148dp at density 2
        // gives 296px.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Only the height is replaced, so any width already set is kept: 148dp on phones and 180dp
        // on tablets, for example 180dp at density 3 gives 540px.
        layoutParams?.run {
            height = if (!AppUtil.isPad()) {
                ThingThemeUtil.dp2px(context, 148f)
            } else {
                ThingThemeUtil.dp2px(context, 180f)
            }
        }
        newTagView?.apply {
            setActualImageResource(R.drawable.icon_new_tag)
            visibility = GONE
        }
        // Limits the title width so it cannot crowd out the new tag beside it. The limit is 90dp
        // on phones and 140dp on tablets, for example 90dp at density 2 gives 180px.
        titleView?.maxWidth = if (!AppUtil.isPad()) {
            ThingThemeUtil.dp2px(context, 90f)
        } else {
            ThingThemeUtil.dp2px(context, 140f)
        }
    }

    /**
     * Looks up each sub-view by its id in the inflated layout. An id missing from that layout
     * leaves its field null, and the matching property then has no effect.
     */
    private fun findViews() {
        titleView = findViewById(R.id.tv_title)
        newTagView = findViewById(R.id.im_new_tag)
        contentView = findViewById(R.id.tv_content)
        iconView = findViewById(R.id.im_image)
    }

    override fun setNewTagVisible(show: Boolean) {
        newTagView?.visibility = if (show) VISIBLE else GONE
    }

    override var title: CharSequence?
        get() = titleView?.text
        set(value) {
            titleView?.text = value
        }

    override var content: CharSequence?
        get() = contentView?.text
        set(value) {
            contentView?.text = value
        }

    /**
     * The URI is kept in the backing field, so the getter returns the last value set even when the
     * icon view is null.
     */
    override var icon: String? = null
        set(value) {
            field = value
            iconView?.setImageURI(value)
        }

    override fun getComponentName(): String {
        // Reuses the constant from ThingComfortableSpaceEmpty, so both variants share one
        // component name.
        return ThingComfortableSpaceEmpty.COMPONENT_NAME
    }
}
