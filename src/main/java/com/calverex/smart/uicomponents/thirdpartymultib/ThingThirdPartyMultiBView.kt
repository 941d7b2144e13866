/*
 * Android container view that shows an icon, an item name and an optional badge, driven through
 * the IThirdPartyMultiBView setters. The three child views are lateinit fields tagged with
 * SubComponent keys, and only the badge methods check that their field is set before using it.
 * Sizing comes from a feature bean looked up once by the component name. Because init registers
 * the view as its own pre-draw listener, onPreDraw applies that bean's minimum width, padding and
 * top margin each time it is called before a draw.
 */
package com.calverex.smart.uicomponents.thirdpartymultib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.setPadding
import com.calverex.smart.theme.util.AppUtil
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.uicomponents.thirdpartymultib.api.IThirdPartyMultiBView
import com.calverex.smart.uicomponents.thirdpartymultib.bean.ThirdPartyMultiBViewFeatureBean
import com.calverex.smart.widget.ThingBadge
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

public class ThingThirdPartyMultiBView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : UIBizCmpBaseContainer(context, attrs, defStyleAttr),
    IThirdPartyMultiBView {

    companion object {
        /**
         * Returned by getComponentName, so this is the name the feature bean lookup uses.
         */
        const val COMPONENT_NAME = "thirdPartyMultiB"
    }

    override fun getComponentName(): String = COMPONENT_NAME

    @SubComponent(key = "B1")
    lateinit var iconImageViewAlexa: ThingSimpleDraweeView

    @SubComponent(key = "B2")
    lateinit var itemNameViewAlexa: ThingTextView

    @SubComponent(key = "B3")
    lateinit var mBadge: ThingBadge

    /**
     * Loaded on first access, which happens in onPreDraw, and then kept; a null result means
     * onPreDraw changes no width, padding or margin.
     */
    private val featureBean by lazy {
        UIConfigUtil.getFeatureBean(componentName, ThirdPartyMultiBViewFeatureBean::class.java)
    }

    /**
     * Unlike the badge methods, the icon and name setters don't check binding, so calling them
     * before the fields are set throws UninitializedPropertyAccessException.
     */
    override fun setIconImageViewAlexa(uriString: String) {
        iconImageViewAlexa.setImageURI(uriString)
    }

    override fun setIconImageViewAlexaBackgroundColor(color: Int) {
        iconImageViewAlexa.setBackgroundColor(color)
    }

    override fun setItemNameViewAlexa(itemName: String) {
        itemNameViewAlexa.text = itemName
    }

    /**
     * show or hide the badge; does nothing if the badge isn't bound.
     * @param show Boolean if true show the badge,otherwise hide it.
     */
    override fun setShowBadge(show: Boolean) {
        if (!::mBadge.isInitialized) {
            return
        }

        mBadge.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * set the badge's content.
     * @param badgeName String
     */
    override fun setBadgeName(badgeName: String) {
        if (!::mBadge.isInitialized) {
            return
        }
        // Only GONE is switched back, so setShowBadge(false) followed by setBadgeName("New") shows
        // "New"; a badge made INVISIBLE elsewhere stays hidden.
        if (mBadge.visibility == View.GONE) {
            mBadge.visibility = View.VISIBLE
        }

        mBadge.text = badgeName
    }

    init {
        ThingUiBizThemeConfig.themeBind(this)
        viewTreeObserver.addOnPreDrawListener(this)

        // The badge defaults apply only if mBadge is already set when this initializer runs;
        // otherwise it keeps the state it was bound with.
        if (::mBadge.isInitialized) {
            mBadge.visibility = View.GONE
            mBadge.text = ""
            mBadge.setFullDisplay(true)
        }
    }

    // Applies the configured minimum width, padding and top margin before drawing.
    override fun onPreDraw(): Boolean {
        featureBean?.let {
            val feature = it
            // Tablets use the pad minimum width, and all other devices use the regular one.
            val width = if (AppUtil.isPad()) {
                feature.getPadMinWidth(context)
            } else {
                feature.getMinWidth(context)
            }

            // The width only grows: with a minimum of 120 and a measured width of 100, the params
            // width becomes 120, while a measured width of 150 leaves it unchanged. toInt
            // truncates fractional minimums, and reassigning layoutParams makes the view request a
            // new layout.
            if (width > measuredWidth) {
                layoutParams = layoutParams.apply { this.width = width.toInt() }
            }
            setPadding(feature.getPadding(context).toInt())

            // The existing params object is edited in place, and the margin is set only when the
            // parent supplies MarginLayoutParams.
            layoutParams?.let { params ->
                if (params is ViewGroup.MarginLayoutParams) {
                    params.topMargin = it.getTopMargin(context).toInt()
                }
            }
        }
        return super.onPreDraw()
    }
}
