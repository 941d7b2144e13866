/*
 * Shows an empty-state card for the comfortable-space weather section, with a title, a content
 * text, an icon loaded from a URI string and an optional new tag. Its four sub-views are fields
 * marked with SubComponent keys A to D. Nothing in this class assigns them, so every property and
 * method reaches them through a safe call and does nothing while a field is null.
 */
package com.calverex.smart.uibizcomponents.home.weather

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.uibizcomponents.R
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.home.weather.api.IThingComfortableSpaceEmpty
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

/**
 * 舒适空间空状态.
 */
class ThingComfortableSpaceEmpty @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IThingComfortableSpaceEmpty {

    @SubComponent(key = "A")
    internal var titleView: ThingTextView? = null

    @SubComponent(key = "B")
    internal var newTagView: ThingSimpleDraweeView? = null

    @SubComponent(key = "C")
    internal var contentView: ThingTextView? = null

    @SubComponent(key = "D")
    internal var iconView: ThingSimpleDraweeView? = null

    override var view: View = this

    init {
        ThingUiBizThemeConfig.themeBind(this)
        // The tag image is set once here and the tag starts hidden, so setNewTagVisible only has
        // to switch visibility later.
        newTagView?.apply {
            setActualImageResource(R.drawable.icon_new_tag)
            visibility = GONE
        }
    }

    override fun setNewTagVisible(show: Boolean) {
        newTagView?.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Title and content keep no copy of their own: the getter reads the view's text, so a value
     * set while the view is null is lost and reads back as null.
     */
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
     * Unlike title and content, the URI is kept in the backing field. The getter returns the last
     * value set even when no icon view exists to show it.
     */
    override var icon: String? = null
        set(value) {
            field = value
            iconView?.setImageURI(value)
        }

    override fun getComponentName(): String {
        // The same constant is returned by the native variant, so both report the component name
        // "weatherEmpty".
        return COMPONENT_NAME
    }

    companion object {
        const val COMPONENT_NAME = "weatherEmpty"
    }
}
