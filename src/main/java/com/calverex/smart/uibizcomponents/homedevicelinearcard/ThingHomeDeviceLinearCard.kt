/*
 * Defines the horizontal device card container, whose subcomponent views are nullable fields
 * tagged with single-letter SubComponent keys. Construction binds the theme and then initialises a
 * UI bean wrapping a LinearCardDescriber of this card, so the bean reads these fields through the
 * describer's getters. As each subcomponent is added, its name becomes the view's tag. Name-based
 * view lookup is delegated to a shared helper, and the component name constant also keys the
 * feature configuration lookup.
 */
package com.calverex.smart.uibizcomponents.homedevicelinearcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCard
import com.calverex.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCardUIBean
import com.calverex.smart.uibizcomponents.home.devicecard.getViewByCode
import com.calverex.smart.uibizcomponents.homedevicelinearcard.bean.ThingHomeDeviceLinearCardUIBean
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

/**
 * 横向卡片
 *
 */
class ThingHomeDeviceLinearCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIBizCmpBaseContainer(context, attrs, defStyleAttr), IHomeDeviceCard {

    /**
     * Each view field stays null until the container attaches a subcomponent under its key; the
     * describer reads these fields directly on every call.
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
    internal var dividerView: ThingTextView? = null

    @SubComponent(key = "H")
    internal var devFuncTextView: ThingTextView? = null

    @SubComponent(key = "I")
    internal var offlineView: ThingTextView? = null

    @SubComponent(key = "J")
    internal var devFuncRecyclerView: RecyclerView? = null

    @SubComponent(key = "K")
    internal var recommendSceneView: LinearLayout? = null

    @SubComponent(key = "L")
    internal var openView: ThingTextView? = null

    @SubComponent(key = "M")
    internal var closeView: ThingTextView? = null

    @SubComponent(key = "N")
    internal var switchCompatView: ThingImageView? = null

    @SubComponent(key = "Y")
    internal var vStatusHelperView: View? = null

    @SubComponent(key = "Z")
    internal var vBaseLine: View? = null

    /**
     * Though declared lazy, it is first touched in init, so the bean and its describer are built
     * during construction; the describer holds this card itself, not snapshots of the view fields.
     */
    private val uiBean: ThingHomeDeviceLinearCardUIBean by lazy {
        ThingHomeDeviceLinearCardUIBean(LinearCardDescriber(this))
    }

    /**
     * The theme is bound first, and only then does the UI bean initialise with the constructor's
     * context.
     */
    init {
        ThingUiBizThemeConfig.themeBind(this)
        uiBean.initial(context)
    }

    /**
     * Stores the subcomponent name as the view's tag, replacing any tag the view carried before.
     */
    override fun afterSubcomponentAdd(name: String, view: View) {
        view.tag = name
    }

    override fun getUiConfig(): IHomeDeviceCardUIBean {
        return uiBean
    }

    /**
     * Inside this member the bare name would resolve to this one-argument override, so the
     * two-argument call reaches the imported helper, with this card as the root to search.
     */
    override fun getViewByCode(name: String): View? {
        return getViewByCode(this, name)
    }

    /**
     * LinearCardDescriber passes this same name when it fetches the
     * HomeDeviceLinearCardFeatureBean configuration.
     */
    override fun getComponentName(): String = COMPONENT_NAME

    companion object {
        const val COMPONENT_NAME = "homeDeviceLinearCard"
    }
}
