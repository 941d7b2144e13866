/*
 * Renders the profile header as a card with an avatar, nickname, phone text, a red badge and an
 * arrow icon, and implements IProfilePictureView by forwarding each call to the matching binding
 * view. The init block styles everything once, from the shared companion FEATURE and from theme
 * dimension expressions. Edits made to FEATURE afterwards therefore do not restyle views already
 * built; only the setters change them later.
 */
package com.calverex.smart.personal.center.plug.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.calverex.smart.personal.center.plug.databinding.PersonalProfileViewBinding
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.profilePicture.api.IProfilePictureView
import com.calverex.smart.uibizcomponents.profilePicture.bean.ProfilePictureFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils

class PersonalProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr),IProfilePictureView {

    /**
     * Inflated with attachToParent set to true, so the layout root becomes a child of this card
     * and gets layout params from it; the non-null casts in init rely on that.
     */
    private val binding: PersonalProfileViewBinding = PersonalProfileViewBinding.inflate(LayoutInflater.from(context),this, true)

    init {
        cardElevation = 0f
        FEATURE.also {
            // A zero color leaves the card transparent; any other value from FEATURE becomes the
            // background.
            if (it.navBackgroundColor != 0) {
                setCardBackgroundColor(it.navBackgroundColor)
            } else {
                setCardBackgroundColor(Color.TRANSPARENT)
            }
        }
        binding.apply {
            with(root) {
                // Fixes the root's height to the pixel value of the expression, truncated by
                // toInt; reassigning layoutParams makes the new height take effect.
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    height =
                        UIBizComponentUtils.calculateDimenExpressionPixel("P6+T9.h+T3.h+P6")
                            .toInt()
                }
            }
            ivAvatar.apply {
                cornerRadius = ThingTheme.getDimen("@Corner(0.5I7)")
            }

            ivArrow.setIconfont(FEATURE.iconfontStyle, "mine_cell_arrow_right_IC3_N4")

            with(badge) {
                // The badge starts hidden with empty text; shouldShowHeadPictureRedBadge is the
                // only method here that shows it again.
                isVisible = false
                text = ""
                setFullDisplay(true)
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    // The right margin is set only when the badge's params support margins;
                    // otherwise the params are reassigned unchanged.
                    if (this is MarginLayoutParams) {
                        rightMargin = UIBizComponentUtils.calculateDimenExpressionPixel("-P4-IC3").toInt()
                    }
                }

            }
        }


    }


    override fun setArrowIcon(iconFontValue: String?) {
        binding.ivArrow.text = iconFontValue
    }

    override fun setShowArrowIcon(show: Boolean) {
        binding.ivArrow.isVisible = show
    }

    override fun setArrowIconClickListener(clickListener: OnClickListener?) {
        binding.ivArrow.setOnClickListener(clickListener)
    }


    override fun setHeadPictureIcon(headPictureUrl: String?) {
        binding.ivAvatar.setImageURI(headPictureUrl)
    }

    override fun setHeadPictureIcon(
        headPictureUrl: String?,
        defaultHeadPictureDrawableRes: Int
    ) {
        // The placeholder is set before the URI so it is already in place when loading starts; if
        // hierarchy is null this step is skipped and setImageURI still runs.
        binding.ivAvatar.hierarchy?.setPlaceholderImage(defaultHeadPictureDrawableRes)
        binding.ivAvatar.setImageURI(headPictureUrl)
    }

    override fun setHeadPictureIcon(resouce: Int) {
        binding.ivAvatar.setActualImageResource(resouce)
    }

    override fun setCircleHeadPicture() {
       binding.ivAvatar.setCircle()
    }

    override fun setCircleHeadPicture(
        circleBorderColor: Int,
        circleBorderWidth: Int
    ) {
       binding.ivAvatar.apply {
           setCircle()
           setBorder(circleBorderColor, circleBorderWidth)
       }
    }

    override fun setNickName(nickName: String?) {
        binding.tvNickname.text = nickName
    }

    override fun setPhoneNo(phoneNo: String?) {
        binding.tvMobile.text = phoneNo
    }

    override fun shouldShowHeadPictureRedBadge(show: Boolean) {
        binding.badge.isVisible = show
    }

    /**
     * Returns the shared companion instance, so edits made through it are seen by every instance
     * that reads FEATURE later.
     */
    override fun getFeature(): ProfilePictureFeatureBean {
       return FEATURE
    }

    override fun getTvNickname(): TextView {
       return binding.tvNickname
    }

    override fun getTvTel(): TextView {
        return binding.tvMobile
    }

    companion object {
        /**
         * Shared default settings, also handed to UiComponentHelper.getFeature by
         * PersonalProfileViewStub; setNavBackgroundColor is given a theme token string, not a
         * color int.
         */
        internal val FEATURE: ProfilePictureFeatureBean = ProfilePictureFeatureBean().apply {
            iconfontStyle = "default_iconfont"
            setNavBackgroundColor("@Color(B1)")
        }
    }
}
