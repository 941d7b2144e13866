/*
 * Renders one entry of a multi-item third-party list as a flat card holding an icon, a name and an
 * optional badge, and callers fill it through the IThirdPartyMultiBView setters. The constructor
 * inflates the layout, sets a fixed height from a dimension expression and styles a badge that
 * starts hidden. The view then listens for its own pre-draw. On the first pre-draw, once its
 * measured width is known, it applies the minimum width, padding and top margin resolved from the
 * FEATURE bean.
 */
package com.calverex.smart.personal.center.plug.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import com.calverex.smart.ThingThemeUtil
import com.calverex.smart.personal.center.plug.databinding.PersonalThirdPartyMultiItemViewBinding
import com.calverex.smart.theme.util.AppUtil
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils
import com.calverex.smart.uicomponents.thirdpartymultib.api.IThirdPartyMultiBView
import com.calverex.smart.uicomponents.thirdpartymultib.bean.ThirdPartyMultiBViewFeatureBean
import com.calverex.smart.utils.ThingDimenUtils
import com.calverex.smart.utils.ThingFontUtils

class PersonalThirdPartyMultiItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), IThirdPartyMultiBView, ViewTreeObserver.OnPreDrawListener {

    companion object {
        /**
         * Holds the default layout values, and the stub passes this bean as the lambda argument to
         * UiComponentHelper.getFeature. Each string is a dimension expression that the bean's
         * getters resolve against a Context.
         */
        val FEATURE : ThirdPartyMultiBViewFeatureBean =
            ThirdPartyMultiBViewFeatureBean().apply {
                this.iconfontStyle = "default_iconfont"
                this.padding = "P0"
                this.itemSpace = "P0"
                this.minWidth = "96"
                this.padMinWidth = "148"
                this.topMargin = "P2+P2+IC3+P2"
            }
    }

    private val binding =
        PersonalThirdPartyMultiItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        cardElevation = 0f
        background = null
        // Registering here means onPreDraw runs before the first draw, after measurement, when
        // measuredWidth holds a real value.
        viewTreeObserver.addOnPreDrawListener(this)
        binding.root.updateLayoutParams {
            height = UIBizComponentUtils.calculateDimenExpressionPixel("2P4+I5+P1+T4.h+P3").toInt()
        }

        // The badge stays hidden and empty until setBadgeName or setShowBadge(true) is called.
        binding.badge.run {
            visibility = View.GONE
            text = ""
            setFullDisplay(true)
            setCornerRadius(
                ThingThemeUtil.dp2px(context, ThingDimenUtils.getCorner("@Corner(0.5T1.h)"))
            )
            // getFont returns an array, and its first element is used as the text size in dip.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, ThingFontUtils.getFont("T1-R")[0])
            setTextColor(Color.WHITE)
            setTextBackGroundColor(Color.parseColor("#F04C4C"))
        }

    }

    override fun onPreDraw(): Boolean {
        // The listener is removed first, so the adjustments below run only once instead of before
        // every draw.
        viewTreeObserver.removeOnPreDrawListener(this)
        FEATURE.run {
            // Enforce the minimum width, which differs between pads and phones
            val padMinWidth = if (AppUtil.isPad()) {
                getPadMinWidth(context)
            } else {
                getMinWidth(context)
            }
            // The width is only ever raised: a resolved minimum of 300 against a measured 250 sets
            // the width to 300, while a measured 320 leaves the layout params unchanged.
            if (padMinWidth > measuredWidth) {
                updateLayoutParams {
                    width = padMinWidth.toInt()
                }
            }
            val padding = getPadding(context).toInt()
            setPadding(padding, padding, padding, padding)
            (this@PersonalThirdPartyMultiItemView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                topMargin = getTopMargin(context).toInt()
            }
        }
        // Returning true lets the current frame go ahead and draw.
        return true
    }

    override fun setBadgeName(badgeName: String) {
        // The badge is shown for any string, including an empty one.
        binding.badge.visibility = View.VISIBLE
        binding.badge.text = badgeName
    }

    override fun setIconImageViewAlexa(uriString: String) {
        binding.ivIcon.setImageURI(uriString)
    }

    override fun setIconImageViewAlexaBackgroundColor(color: Int) {
        binding.ivIcon.setBackgroundColor(color)
    }

    override fun setItemNameViewAlexa(itemName: String) {
        binding.tvName.text = itemName
    }

    override fun setShowBadge(show: Boolean) {
        // Hiding keeps the previous badge text, so showing the badge again displays the same text.
        binding.badge.visibility = if (show) View.VISIBLE else View.GONE
    }

}
