/*
 * Renders a single third-party item as a flat card with an icon, a name and an optional badge. It
 * implements IThirdPartySingleBView through setters that write straight into the inflated binding.
 * The constructor sets a fixed height, moves the name away from the icon with a left margin and
 * styles a badge that starts hidden. On the first pre-draw it applies the top margin and padding
 * from FEATURE, and unlike the multi-item view it enforces no minimum width.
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
import com.calverex.smart.personal.center.plug.databinding.PersonalThirdPartySingleItemViewBinding
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils
import com.calverex.smart.uicomponents.thirdpartysingleb.api.IThirdPartySingleBView
import com.calverex.smart.uicomponents.thirdpartysingleb.bean.ThirdPartySingleBViewFeatureBean
import com.calverex.smart.utils.ThingDimenUtils
import com.calverex.smart.utils.ThingFontUtils

class PersonalThirdPartySingleItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), IThirdPartySingleBView, ViewTreeObserver.OnPreDrawListener {

    companion object {
        /**
         * onPreDraw reads these values, and each string is a dimension expression that the bean's
         * getters resolve against a Context.
         */
        val FEATURE : ThirdPartySingleBViewFeatureBean =
            ThirdPartySingleBViewFeatureBean().also {
                it.iconfontStyle = "default_iconfont"
                it.topMargin = "P2+P2+IC3+P2"
                it.padding = "P0"
            }
    }

    private val binding =
        PersonalThirdPartySingleItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        cardElevation = 0f
        background = null
        viewTreeObserver.addOnPreDrawListener(this)
        binding.root.updateLayoutParams {
            height = UIBizComponentUtils.calculateDimenExpressionPixel("2P4+I5+P1+T4.h+P3").toInt()
        }
        // The left margin is set only when the name's layout params support margins, and the as?
        // cast leaves other types untouched.
        binding.tvName.updateLayoutParams {
            (this as? ViewGroup.MarginLayoutParams)?.leftMargin =
                UIBizComponentUtils.calculateDimenExpressionPixel("I5+P2").toInt()
        }

        // The badge stays hidden and empty until setBadgeName or setShowBadge(true) is called.
        binding.badge.run {
            visibility = View.GONE
            text = ""
            setFullDisplay(true)
            setCornerRadius(
                ThingThemeUtil.dp2px(context, ThingDimenUtils.getCorner("@Corner(0.5T1.h)"))
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, ThingFontUtils.getFont("T1-R")[0])
            setTextColor(Color.WHITE)
            setTextBackGroundColor(Color.parseColor("#F04C4C"))
        }
    }

    override fun onPreDraw(): Boolean {
        // The listener is removed first, so the margin and padding are applied once instead of
        // before every draw.
        viewTreeObserver.removeOnPreDrawListener(this)
        FEATURE.run {
            // updateLayoutParams assigns the params back to the view, so the new top margin takes
            // effect in a later layout pass.
            updateLayoutParams {
                (this as? ViewGroup.MarginLayoutParams)?.topMargin = getTopMargin(context).toInt()
            }
            val padding = getPadding(context).toInt()
            setPadding(padding, padding, padding, padding)
        }
        // Returning true lets this frame draw.
        return true
    }

    override fun setBadgeName(badgeName: String) {
        // Any call shows the badge, even when the name is empty.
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
        // Hiding keeps the last text, so a later show displays it again.
        binding.badge.visibility = if (show) View.VISIBLE else View.GONE
    }
}
