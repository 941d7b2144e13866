/*
 * Builds the grid-style home device card. Its child views are nullable fields tagged with
 * @SubComponent string keys, and its UI configuration is a ThingHomeDeviceCardUIBean built around
 * a GridCardDescriber of this card. Construction binds the theme, initialises the bean, makes the
 * group icon and divider square, sets text gravity on the status, open and close views, passes the
 * arrow view to expandViewClickArea and registers a pre-draw listener. Before each draw, onPreDraw
 * applies the minimum width taken from the bean's feature bean.
 */
package com.calverex.smart.uibizcomponents.home.devicecard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCard
import com.calverex.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCardUIBean
import com.calverex.smart.uibizcomponents.home.devicecard.bean.ThingHomeDeviceCardUIBean
import com.calverex.smart.uibizcomponents.home.devicecard.feature.HomeDeviceGridCardFeatureBean
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

class ThingHomeDeviceCard2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IHomeDeviceCard {

    /**
     * Each sub-component field starts as null; the init steps reach them only through ?.let, so a
     * view left null is skipped rather than failing.
     */
    @SubComponent(key = "A")
    internal var deviceImageView: ThingSimpleDraweeView? = null

    @SubComponent(key = "B")
    internal var switchView: ThingTextView? = null

    @SubComponent(key = "C")
    internal var deviceNameView: ThingTextView? = null

    @SubComponent(key = "D")
    internal var groupIconView: ThingTextView? = null

    @SubComponent(key = "E")
    internal var roomNameView: ThingTextView? = null

    @SubComponent(key = "F")
    internal var statusView: ThingTextView? = null

    @SubComponent(key = "G")
    internal var functionArrowView: ThingTextView? = null

    @SubComponent(key = "H")
    internal var dividerView: ThingTextView? = null

    @SubComponent(key = "I")
    internal var offlineView: ThingTextView? = null

    @SubComponent(key="J")
    internal var openView: ThingTextView? = null

    @SubComponent(key="K")
    internal var closeView: ThingTextView? = null

    @SubComponent(key = "N")
    internal var switchCompact: ThingImageView? = null

    /**
     * Property initialisers run in declaration order before the init block, so uiBean already
     * exists when init calls uiBean.initial.
     */
    private val uiBean = ThingHomeDeviceCardUIBean(
        GridCardDescriber(this)
    )

    override fun getComponentName(): String {
        return COMPONENT_NAME
    }

    init {
        // The theme is bound to this view before the bean is initialised with the context.
        ThingUiBizThemeConfig.themeBind(this)
        uiBean.initial(context)

        // Makes the group icon square when its height is a fixed positive size: a height of 48 px
        // gives a width of 48 px, while 0, MATCH_PARENT (-1) or WRAP_CONTENT (-2) leave the width
        // unchanged. Reassigning layoutParams makes the view pick up the change.
        groupIconView?.let {
            it.layoutParams.let { params ->
                if (params.height > 0) {
                    params.width = params.height
                }
                it.layoutParams = params
            }
        }

        // The same square rule is applied to the divider view.
        dividerView?.let {
            it.layoutParams.let { params ->
                if (params.height > 0) {
                    params.width = params.height
                }
                it.layoutParams = params
            }
        }

        statusView?.let {
            it.gravity = Gravity.CENTER_VERTICAL
        }

        expandViewClickArea(functionArrowView)

        openView?.let {
            it.gravity = Gravity.CENTER
        }

        closeView?.let {
            it.gravity = Gravity.CENTER
        }

        // Registers this card on its own view tree, so onPreDraw below runs before each drawing
        // pass.
        viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onPreDraw(): Boolean {
        // The cast requires the bean's feature bean to be a HomeDeviceGridCardFeatureBean; any
        // other type throws ClassCastException here. The value returned by super.onPreDraw decides
        // whether the draw goes ahead.
        adjustMinWidth(this, uiBean.featureBean as HomeDeviceGridCardFeatureBean)
        return super.onPreDraw()
    }

    override fun getUiConfig(): IHomeDeviceCardUIBean {
        return uiBean
    }

    /**
     * Delegates to the inherited two-argument overload with this card as the root, unlike the
     * native cards, which map keys explicitly.
     */
    override fun getViewByCode(name: String): View? {
        return getViewByCode(this, name)
    }

    companion object {
        /**
         * Both native card views return this same string from getComponentName.
         */
        const val COMPONENT_NAME = "homeDeviceCard"
    }
}
