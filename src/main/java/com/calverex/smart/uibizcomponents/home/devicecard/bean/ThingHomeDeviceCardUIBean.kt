/*
 * Keeps a device card's display state and pushes each change straight onto the card's views, which
 * it reaches through an IDeviceCardDescriber, so one bean serves configured and native cards.
 * Every setter stores the value and then applies it to the matching sub-view, asking the describer
 * for that view on each set. When the describer returns null, only the stored value changes. The
 * function list, function text and recommendation views exist only when the describer is also an
 * ILargeDeviceCardDescriber. initial wires the function list and hides the offline and
 * recommendation views.
 */
package com.calverex.smart.uibizcomponents.home.devicecard.bean

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.calverex.smart.uibizcomponents.home.devicecard.IDeviceCardDescriber
import com.calverex.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCardUIBean
import com.calverex.smart.uibizcomponents.home.devicecard.feature.HomeDeviceCardFeatureBean
import com.calverex.smart.uibizcomponents.homedevicefunction.adapter.HomeDeviceFunctionAdapter
import com.calverex.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean
import com.calverex.smart.uibizcomponents.homedevicefunction.listener.OnDeviceFunctionClickListener
import com.calverex.smart.uibizcomponents.homedevicelinearcard.ILargeDeviceCardDescriber
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont

/**
 * A device card's state: each property shows at once on the sub-view that [describer] gives (a
 * card without that sub-view keeps the value only). Icon keys are shown in the feature's icon font.
 */
open class ThingHomeDeviceCardUIBean(private val describer: IDeviceCardDescriber) : IHomeDeviceCardUIBean {

    /**
     * Null for cards that are not large ones, which turns every large-only setter into a plain
     * store.
     */
    private val large = describer as? ILargeDeviceCardDescriber
    /**
     * Created together with the bean, so function data, typeface and listener set before initial
     * are already held by the adapter that the list later shows.
     */
    private val functionAdapter = HomeDeviceFunctionAdapter()

    /**
     * The JVM name keeps this getter from clashing with the getFeatureBean override below; both
     * read the describer's bean on each call.
     */
    @get:JvmName("featureBeanValue")
    val featureBean: HomeDeviceCardFeatureBean get() = describer.getFeatureBean()

    override fun getFeatureBean(): HomeDeviceCardFeatureBean = featureBean

    /** Sets up the functions' list and shows the initial state (offline mark and recommendation hidden). */
    fun initial(context: Context) {
        large?.getDevFuncRecyclerView()?.let {
            // Horizontal, so the device's functions scroll side by side.
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = functionAdapter
        }
        // Property initializers set the backing field without running the custom setter, so the
        // views still show their layout state; these two assignments run the setters to actually
        // hide the views.
        offlineViewVisible = View.GONE
        recommendSceneViewVisible = View.GONE
    }

    /**
     * Reads the icon font from the feature bean on every call, so for a configured grid card the
     * first icon set triggers its feature lookup.
     */
    private fun icon(view: TextView?, key: String?) = view?.setIconfont(featureBean.iconfontStyle, key)

    /**
     * Each setter below keeps the same order: it stores the value in field first, then applies it
     * to the view, so reading the property returns the last value set even when the card lacks
     * that view.
     */
    override var switchViewClickListener: View.OnClickListener? = null
        set(value) { field = value; describer.getSwitchView()?.setOnClickListener(value) }
    override var switchViewTextColor: Int = 0
        set(value) { field = value; describer.getSwitchView()?.setTextColor(value) }
    override var switchViewIconFontKey: String? = null
        set(value) { field = value; icon(describer.getSwitchView(), value) }
    override var switchViewVisible: Int = View.VISIBLE
        set(value) { field = value; describer.getSwitchView()?.visibility = value }

    override var deviceNameClickListener: View.OnClickListener? = null
        set(value) { field = value; describer.getDeviceNameView()?.setOnClickListener(value) }
    override var deviceNameViewText: CharSequence? = null
        set(value) { field = value; describer.getDeviceNameView()?.text = value }

    override var groupIconViewVisible: Int = View.VISIBLE
        set(value) { field = value; describer.getGroupIconView()?.visibility = value }
    override var groupIconViewIconFontKey: String? = null
        set(value) { field = value; icon(describer.getGroupIconView(), value) }
    override var groupIconClickListener: View.OnClickListener? = null
        set(value) { field = value; describer.getGroupIconView()?.setOnClickListener(value) }

    override var roomViewText: CharSequence? = null
        set(value) { field = value; describer.getRoomNameView()?.text = value }
    override var roomViewVisible: Int = View.VISIBLE
        set(value) { field = value; describer.getRoomNameView()?.visibility = value }

    override var devFunctionRecyclerViewVisible: Int = View.VISIBLE
        set(value) { field = value; large?.getDevFuncRecyclerView()?.visibility = value }
    /**
     * A null list reaches the adapter as an empty list, while the property itself keeps null.
     */
    override var devFunctionRecyclerViewData: List<HomeDeviceFunctionDataBean>? = null
        set(value) { field = value; functionAdapter.data = value.orEmpty() }
    override var deviceFunctionItemTypeface: Typeface? = null
        set(value) { field = value; functionAdapter.typeface = value }
    override var deviceFunctionItemClickListener: OnDeviceFunctionClickListener? = null
        set(value) { field = value; functionAdapter.listener = value }

    override var devFunctionTextViewVisible: Int = View.VISIBLE
        set(value) { field = value; large?.getDevFuncTextView()?.visibility = value }
    override var devFunctionTextViewText: CharSequence? = null
        set(value) { field = value; large?.getDevFuncTextView()?.text = value }
    override var devFunctionTextViewIconFontKey: String? = null
        set(value) { field = value; icon(large?.getDevFuncTextView(), value) }
    override var devFunctionTextViewClickListener: View.OnClickListener? = null
        set(value) { field = value; large?.getDevFuncTextView()?.setOnClickListener(value) }

    override var deviceImageViewIconUri: String? = null
        set(value) { field = value; describer.getDeviceImageView()?.setImageURI(value) }
    /**
     * Sets the placeholder through the image view's hierarchy; nothing happens when either the
     * view or its hierarchy is null.
     */
    override var deviceImageViewPlaceHolder: Int = 0
        set(value) { field = value; describer.getDeviceImageView()?.hierarchy?.setPlaceholderImage(value) }
    override var deviceImageViewIconRes: Int = 0
        set(value) { field = value; describer.getDeviceImageView()?.setActualImageResource(value) }

    override var divideViewVisible: Int = View.VISIBLE
        set(value) { field = value; describer.getDividerView()?.visibility = value }
    override var divideViewIconFontKey: String? = null
        set(value) { field = value; icon(describer.getDividerView(), value) }

    override var functionArrowViewVisible: Int = View.VISIBLE
        set(value) { field = value; describer.getArrowView()?.visibility = value }
    override var functionArrowViewIconFontKey: String? = null
        set(value) { field = value; icon(describer.getArrowView(), value) }
    override var functionArrowViewClickListener: View.OnClickListener? = null
        set(value) { field = value; describer.getArrowView()?.setOnClickListener(value) }

    /**
     * Left and right map to the describer's switch on and off views, which carry different tags on
     * the small (J, K) and large (L, M) native cards.
     */
    override var switchLeftViewClickListener: View.OnClickListener? = null
        set(value) { field = value; describer.getSwitchOnView()?.setOnClickListener(value) }
    override var switchLeftViewBackgroundRes: Int = 0
        set(value) { field = value; describer.getSwitchOnView()?.setBackgroundResource(value) }
    override var switchLeftViewIconFontKey: String? = null
        set(value) { field = value; icon(describer.getSwitchOnView(), value) }

    /**
     * The compact switch is an image view, so it takes an image resource and a click listener but
     * no icon font key.
     */
    override var switchCompatVisibility: Int = View.VISIBLE
        set(value) { field = value; describer.getSwitchCompatView()?.visibility = value }
    override var switchCompatClickListener: View.OnClickListener? = null
        set(value) { field = value; describer.getSwitchCompatView()?.setOnClickListener(value) }
    override var switchCompatResource: Int = 0
        set(value) { field = value; describer.getSwitchCompatView()?.setImageResource(value) }

    override var switchRightViewClickListener: View.OnClickListener? = null
        set(value) { field = value; describer.getSwitchOffView()?.setOnClickListener(value) }
    override var switchRightViewBackgroundRes: Int = 0
        set(value) { field = value; describer.getSwitchOffView()?.setBackgroundResource(value) }
    override var switchRightViewIconFontKey: String? = null
        set(value) { field = value; icon(describer.getSwitchOffView(), value) }

    override var statusViewVisible: Int = View.VISIBLE
        set(value) { field = value; describer.getStatusView()?.visibility = value }
    override var statusViewTypeface: Typeface? = null
        set(value) { field = value; describer.getStatusView()?.typeface = value }
    override var statusViewText: CharSequence? = null
        set(value) { field = value; describer.getStatusView()?.text = value }
    override var statusViewTextColor: Int = 0
        set(value) { field = value; describer.getStatusView()?.setTextColor(value) }

    /**
     * VISIBLE is only the stored default; initial sets the view itself to GONE.
     */
    override var offlineViewVisible: Int = View.VISIBLE
        set(value) { field = value; describer.getOfflineView()?.visibility = value }
    override var offlineViewIconFontKey: String? = null
        set(value) { field = value; icon(describer.getOfflineView(), value) }
    override var offlineViewTextColor: Int = 0
        set(value) { field = value; describer.getOfflineView()?.setTextColor(value) }

    override var recommendViewClickListener: View.OnClickListener? = null
        set(value) { field = value; large?.getRecommendView()?.setOnClickListener(value) }
    override var recommendSceneViewVisible: Int = View.VISIBLE
        set(value) { field = value; large?.getRecommendView()?.visibility = value }
    /**
     * Written to the recommendation view's first child, and only when that child is a TextView;
     * otherwise the text is only stored.
     */
    override var recommendSceneViewText: String? = null
        set(value) { field = value; (large?.getRecommendView()?.getChildAt(0) as? TextView)?.text = value }
}
