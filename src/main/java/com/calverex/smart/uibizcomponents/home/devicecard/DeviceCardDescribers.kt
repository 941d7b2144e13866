/*
 * Gives the UI bean one way to reach the sub-views of any of the three device cards through
 * IDeviceCardDescriber. The configured grid card returns its own view fields and reads its
 * features from the UI configuration. The native cards find each sub-view by the tag (code) it has
 * in the card's layout, using NativeCardDescriber's lookups, and use default feature beans. The
 * large card also provides the function text, function list, recommendation and status helper
 * views of ILargeDeviceCardDescriber. The same code can mean different views in different cards: G
 * is the small card's arrow but the large card's divider.
 */
package com.calverex.smart.uibizcomponents.home.devicecard

import android.view.View
import com.calverex.smart.uibizcomponents.home.devicecard.feature.HomeDeviceCardFeatureBean
import com.calverex.smart.uibizcomponents.home.devicecard.feature.HomeDeviceGridCardFeatureBean
import com.calverex.smart.uibizcomponents.homedevicelinearcard.ILargeDeviceCardDescriber
import com.calverex.smart.uibizcomponents.homedevicelinearcard.feature.HomeDeviceLinearCardFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

/** The sub-views of a device card that its UI bean drives (any may be missing), and its features. */
interface IDeviceCardDescriber {
    fun getComponentName(): String
    fun getFeatureBean(): HomeDeviceCardFeatureBean
    fun getDeviceImageView(): ThingSimpleDraweeView?
    fun getDeviceNameView(): ThingTextView?
    fun getSwitchView(): ThingTextView?
    fun getSwitchCompatView(): ThingImageView?
    fun getSwitchOnView(): ThingTextView?
    fun getSwitchOffView(): ThingTextView?
    fun getGroupIconView(): ThingTextView?
    fun getRoomNameView(): ThingTextView?
    fun getStatusView(): ThingTextView?
    fun getOfflineView(): ThingTextView?
    fun getArrowView(): ThingTextView?
    fun getDividerView(): ThingTextView?
}

/** The configured grid card's sub-views. */
class GridCardDescriber(private val card: ThingHomeDeviceCard2) : IDeviceCardDescriber {
    /**
     * Looked up on the first getFeatureBean call, not at construction; the !! makes that call
     * throw when the configuration returns no grid card bean for the card's name.
     */
    private val feature by lazy {
        UIConfigUtil.getFeatureBean(card.componentName, HomeDeviceGridCardFeatureBean::class.java)!!
    }

    override fun getComponentName() = card.componentName
    override fun getFeatureBean(): HomeDeviceCardFeatureBean = feature
    override fun getDeviceImageView() = card.deviceImageView
    override fun getDeviceNameView() = card.deviceNameView
    override fun getSwitchView() = card.switchView
    override fun getSwitchCompatView() = card.switchCompact
    override fun getSwitchOnView() = card.openView
    override fun getSwitchOffView() = card.closeView
    override fun getGroupIconView() = card.groupIconView
    override fun getRoomNameView() = card.roomNameView
    override fun getStatusView() = card.statusView
    override fun getOfflineView() = card.offlineView
    override fun getArrowView() = card.functionArrowView
    override fun getDividerView() = card.dividerView
}

/** The native cards' sub-views, found by their codes (the tags of the card's layout). */
abstract class NativeCardDescriber(private val root: View) {
    /**
     * Searches the root and its descendants on every call, so each property below does a fresh
     * lookup and yields null when the layout has no view with that tag.
     */
    protected fun <T : View> code(code: String): T? = root.findViewWithTag(code)
    val a: ThingSimpleDraweeView? get() = code("A")
    val b: ThingTextView? get() = code("B")
    val c: ThingTextView? get() = code("C")
    val d: ThingTextView? get() = code("D")
    val e: ThingTextView? get() = code("E")
    val f: ThingTextView? get() = code("F")
    val g: ThingTextView? get() = code("G")
    val h: ThingTextView? get() = code("H")
    val n: ThingImageView? get() = code("N")
}

/** The native small card: the grid card's codes (G the arrow, H the divider, J and K on and off). */
class NativeSmallCardDescriber(private val card: ThingSmallDeviceCardNativeView) : NativeCardDescriber(card), IDeviceCardDescriber {
    /**
     * A default bean rather than one read from the configuration, so the icon font is null and
     * minWidth is 0.
     */
    private val feature = HomeDeviceGridCardFeatureBean()
    /**
     * The JVM name keeps this getter from clashing with the getArrowView override below, which
     * returns the same view tagged G.
     */
    @get:JvmName("arrowViewOf")
    val arrowView: ThingTextView? get() = g

    override fun getComponentName() = card.componentName
    override fun getFeatureBean(): HomeDeviceCardFeatureBean = feature
    override fun getDeviceImageView() = a
    override fun getDeviceNameView() = c
    override fun getSwitchView() = b
    override fun getSwitchCompatView() = n
    /**
     * J and K are the on and off views here, while the large card uses L and M for these and uses
     * J and K for its list and recommendation.
     */
    override fun getSwitchOnView(): ThingTextView? = code("J")
    override fun getSwitchOffView(): ThingTextView? = code("K")
    override fun getGroupIconView() = d
    override fun getRoomNameView() = e
    override fun getStatusView() = f
    override fun getOfflineView(): ThingTextView? = code("I")
    override fun getArrowView() = g
    override fun getDividerView() = h
}

/** The native large card: the linear card's codes (G the divider, H the functions' text, J the list). */
class NativeLargeCardDescriber(private val card: ThingLargeDeviceCardNativeView) : NativeCardDescriber(card), ILargeDeviceCardDescriber {
    /**
     * Also a default bean, so the large native card never takes an icon font from the
     * configuration.
     */
    private val feature = HomeDeviceLinearCardFeatureBean()

    override fun getComponentName() = card.componentName
    override fun getFeatureBean(): HomeDeviceCardFeatureBean = feature
    override fun getDeviceImageView() = a
    override fun getDeviceNameView() = c
    override fun getSwitchView() = b
    override fun getSwitchCompatView() = n
    override fun getSwitchOnView(): ThingTextView? = code("L")
    override fun getSwitchOffView(): ThingTextView? = code("M")
    override fun getGroupIconView() = d
    override fun getRoomNameView() = e
    override fun getStatusView() = f
    override fun getOfflineView(): ThingTextView? = code("I")
    /**
     * The large card has no arrow, so the bean's arrow setters only store their values for it.
     */
    override fun getArrowView(): ThingTextView? = null
    override fun getDividerView() = g
    override fun getDevFuncTextView() = h
    override fun getDevFuncRecyclerView(): androidx.recyclerview.widget.RecyclerView? = code("J")
    override fun getRecommendView(): android.widget.LinearLayout? = code("K")
    override fun getStatusHelperView(): View? = code("Y")
}
