/*
 * Builds one settings-style row by inflating its layout into itself and implementing the info-card
 * config interfaces, so callers set its icon, text, badge and corners through those interfaces.
 * The leading slot is either an image view or an icon-font text view, and setting one hides the
 * other. The badge starts hidden, and the arrow glyph is set once at construction from FEATURE's
 * icon-font style.
 */
package com.calverex.smart.personal.center.plug.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calverex.smart.personal.center.plug.databinding.PersonalInfoCardViewBinding
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.personalinfocard.api.IThingPersonalInfoCardConfig
import com.calverex.smart.uibizcomponents.personalinfocard.api.IThingPersonalInfoCardConfigEx
import com.calverex.smart.uibizcomponents.personalinfocard.bean.ThingPersonalCardFeatureBean

/**
 * The personal centre's own row: a leading picture or icon-font icon, the text, a red badge and an
 * arrow.
 */
class PersonalInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IThingPersonalInfoCardConfig, IThingPersonalInfoCardConfigEx {

    /**
     * With attachToRoot set to true, the inflated layout becomes this view's child, so no separate
     * addView call is needed.
     */
    private val binding = PersonalInfoCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.badge.isVisible = false
        setIconfont(binding.ivArrow, FEATURE.iconfontStyle, "mine_cell_arrow_right_IC3_N4")
    }

    override fun setCornerRadius(radius: Float, corner: Int) {
        // The radius is given in dp and turned into pixels; for example, 10 at density 3 gives 30
        // px.
        val px = radius * resources.displayMetrics.density
        // A radius of zero or less turns clipping off, but the outline provider is still replaced.
        clipToOutline = px > 0
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is read from the view's current size each time it is asked for, so
                // it follows later changes of size.
                outline.setRoundRect(0, 0, view.width, view.height, px)
            }
        }
    }

    override fun setIcon(res: Int) {
        binding.ivIcon.setActualImageResource(res)
        showPicture(true)
    }

    override fun setIconUrl(url: String) {
        binding.ivIcon.setImageURI(url)
        showPicture(true)
    }

    override fun setLeftIconFont(iconFontKey: String) {
        setIconfont(binding.tvIcon, FEATURE.iconfontStyle, iconFontKey)
        showPicture(false)
    }

    private fun showPicture(picture: Boolean) {
        binding.ivIcon.isVisible = picture
        binding.tvIcon.isVisible = !picture
    }

    override fun setContent(value: String?) {
        binding.content.text = value
    }

    override fun shouldShowRedBadge(show: Boolean) {
        binding.badge.isVisible = show
    }

    companion object {
        /** The default look, used by PersonalInfoCardViewStub when no service configures one. */
        internal val FEATURE = ThingPersonalCardFeatureBean().apply {
            iconfontStyle = "default_iconfont"
            cornerRadius = 10f
        }
    }
}
