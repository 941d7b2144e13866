/*
 * Android container view with the same icon, name and badge setters as the multi-B view, bound
 * through SubComponent-tagged lateinit fields. Its configuration covers only padding and top
 * margin, with no minimum width. The feature bean is fetched once by component name, and init
 * registers the view as a pre-draw listener so that onPreDraw applies the bean's settings before
 * drawing.
 */
package com.calverex.smart.uicomponents.thirdpartysingleb

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.uicomponents.thirdpartysingleb.api.IThirdPartySingleBView
import com.calverex.smart.uicomponents.thirdpartysingleb.bean.ThirdPartySingleBViewFeatureBean
import com.calverex.smart.widget.ThingBadge
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

public class ThingThirdPartySingleBView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : UIBizCmpBaseContainer(context, attrs, defStyleAttr),
    IThirdPartySingleBView {

    companion object {
        /**
         * Passed through componentName as the key for the feature bean lookup.
         */
        const val COMPONENT_NAME = "thirdPartySingleB"
    }

    override fun getComponentName(): String = COMPONENT_NAME

    @SubComponent(key = "B1")
    lateinit var iconImageViewAlexa: ThingSimpleDraweeView

    @SubComponent(key = "B2")
    lateinit var itemNameViewAlexa: ThingTextView

    @SubComponent(key = "B3")
    lateinit var mBadge: ThingBadge

    /**
     * Loaded lazily once; when it is null, onPreDraw leaves margin and padding untouched.
     */
    private val featureBean by lazy {
        UIConfigUtil.getFeatureBean(
            componentName,
            ThirdPartySingleBViewFeatureBean::class.java
        )
    }


    /**
     * These setters assume their fields are bound; calling them earlier throws
     * UninitializedPropertyAccessException.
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
        // A badge hidden with GONE reappears when it gets a name, so setShowBadge(false) followed
        // by setBadgeName("3") shows "3"; INVISIBLE is left as is.
        if (mBadge.visibility == View.GONE) {
            mBadge.visibility = View.VISIBLE
        }

        mBadge.text = badgeName
    }

    init {
        ThingUiBizThemeConfig.themeBind(this)
        viewTreeObserver.addOnPreDrawListener(this)

        // The defaults apply only if the badge is already bound when init runs.
        if (::mBadge.isInitialized) {
            mBadge.visibility = View.GONE
            mBadge.text = ""
            mBadge.setFullDisplay(true)
        }
    }

    // Applies the configured top margin and padding before drawing.
    override fun onPreDraw(): Boolean {
        featureBean?.let {
            // The top margin is written into the current params, and only when the parent uses
            // MarginLayoutParams.
            layoutParams?.let { params ->
                if (params is ViewGroup.MarginLayoutParams) {
                    params.topMargin = it.getTopMargin(context).toInt()
                }
            }
            // updateLayoutParams assigns the params back to the view after the block, which also
            // applies the margin set just above. Inside the block, setPadding still resolves to
            // this view's padding and not to the params.
            updateLayoutParams {
                setPadding(it.getPadding(context).toInt())
            }
        }
        return super.onPreDraw()
    }
}
