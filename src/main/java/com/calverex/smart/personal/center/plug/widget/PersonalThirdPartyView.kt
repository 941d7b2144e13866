/*
 * Renders a third-party entry as a flat, rounded card built from an inflated binding: a background
 * image strip, a name, an optional "more service" title and an optional right arrow. Construction
 * fixes the card style and sizes from theme dimension expressions. After that, the IThirdPartyView
 * setters change only text, images and visibility. The addView overrides send every child after
 * the inflated layout into that layout's root.
 */
package com.calverex.smart.personal.center.plug.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.databinding.PersonalThirdPartyViewBinding
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils
import com.calverex.smart.uicomponents.thirdparty.api.IThirdPartyView
import com.calverex.smart.uicomponents.thirdparty.bean.ThirdPartyFeatureBean

class  PersonalThirdPartyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CardView(context, attrs, defStyleAttr), IThirdPartyView {

    companion object{
        /**
         * PersonalThirdPartyViewStub falls back to these defaults when no service supplies a
         * feature bean for "thirdParty".
         */
        val FEATURE: ThirdPartyFeatureBean = ThirdPartyFeatureBean().apply {
            iconfontStyle = "default_iconfont"
            padding = "P4"
            sectionSpace = "P5"
        }
    }

    /**
     * Inflating with attachToRoot set calls one of the addView overrides below while childCount is
     * still zero and before binding is assigned. That call must therefore take the super branch,
     * and the layout becomes the card's only direct child.
     */
    private val binding = PersonalThirdPartyViewBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        val value = FEATURE
        radius = resources.getDimension(R.dimen.thing_theme_dimen_c3_2)
        cardElevation = 0f
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.thing_theme_color_b6))
        binding.root.updateLayoutParams {
            // Fixes the root's height to a sum of theme dimension tokens. Content added to the
            // layout does not change the card height unless this expression is changed as well.
            height = UIBizComponentUtils.calculateDimenExpressionPixel("P2+P2+IC3+P2+2P4+I5+P1+T4.h+P3")
                .toInt()
        }
        binding.ivBackground.updateLayoutParams {
            // The background image gets its own, shorter height expression, so it spans only part
            // of the card.
            height = UIBizComponentUtils.calculateDimenExpressionPixel("P2+IC3+P2").toInt()
        }
        binding.ivArrow.apply {
            // Default arrow glyph; setArrowRightIcon later replaces it using the same iconfont
            // style from FEATURE.
            setIconfont(value.iconfontStyle, "mine_cell_arrow_right_IC3_N4")
        }
    }

    override fun setArrowRightIcon(iconFontKey: String) {
        val value = FEATURE
        binding.ivArrow.setIconfont(value.iconfontStyle, iconFontKey)
    }

    override fun setBackGroundColor(color: Int) {
        binding.ivBackground.setBackgroundColor(color)
    }

    override fun setBackGroundImageURI(imageUri: String) {
        binding.ivBackground.setImageURI(imageUri)
    }

    override fun setItemName(itemName: String) {
        binding.tvName.text = itemName
    }

    override fun setMoreServiceTitle(moreServiceTitleName: String) {
        binding.tvMoreServiceTitle.text = moreServiceTitleName
    }

    override fun setShowMoreServiceTitle(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden title gives up its space in the layout.
        binding.tvMoreServiceTitle.visibility = if (show) VISIBLE else GONE
    }

    override fun setShowArrowRightIcon(show: Boolean) {
        binding.ivArrow.visibility = if (show) VISIBLE else GONE
    }

    // The first child is the inflated layout itself; later children go into its root
    override fun addView(child: View?) {
        if (childCount <= 0) {
            super.addView(child)
        } else {
            binding.root.addView(child)
        }
    }

    override fun addView(child: View?, index: Int) {
        if (childCount <= 0) {
            super.addView(child, index)
        } else {
            binding.root.addView(child, index)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (childCount <= 0) {
            super.addView(child, params)
        } else {
            binding.root.addView(child, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (childCount <= 0) {
            super.addView(child, width, height)
        } else {
            binding.root.addView(child, width, height)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (childCount <= 0) {
            super.addView(child, index, params)
        } else {
            binding.root.addView(child, index, params)
        }
    }

}
