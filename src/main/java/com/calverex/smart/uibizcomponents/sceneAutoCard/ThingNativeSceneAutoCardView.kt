/*
 * An automation card built entirely in code as a vertical layout. Its top row holds the title, a
 * hidden invalid mark and the detail arrow; the state line follows; the bottom row holds the
 * device icons and a text switch. The switch's look and the switchState field change only through
 * setSwitchState. A tap reaches callers only through the click listeners they attach to the arrow
 * or the switch.
 */
package com.calverex.smart.uibizcomponents.sceneAutoCard

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calverex.smart.uibizcomponents.sceneAutoCard.api.ISceneAutoCardView
import com.calverex.smart.uibizcomponents.sceneAutoCard.bean.AutoCardSceneIcon

/**
 * The automation card as the app draws it itself: title with the detail arrow, the state line,
 * a row of device icons and the on/off switch.
 */
class ThingNativeSceneAutoCardView(context: Context) : LinearLayout(context), ISceneAutoCardView {
    private val density = resources.displayMetrics.density
    private val tvTitle = TextView(context).apply { textSize = 15f; setTextColor(Color.parseColor("#E6000000")) }
    private val tvArrow = TextView(context).apply { text = ">"; gravity = Gravity.CENTER }
    private val tvSubTitle = TextView(context).apply { textSize = 12f }
    private val tvInvalid = TextView(context).apply { text = "!"; setTextColor(Color.parseColor("#FFA000")); visibility = GONE }
    private val tvSwitch = TextView(context).apply { gravity = Gravity.CENTER }
    private val vgDevContainer = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    /**
     * Mirrors the state last passed to setSwitchState; a tap does not change it.
     */
    private var switchState = false

    init {
        orientation = VERTICAL
        val pad = (12 * density).toInt()
        setPadding(pad, pad, pad, pad)
        setBackgroundColor(Color.WHITE)
        addView(LinearLayout(context).apply {
            // Zero width with weight 1 lets the title fill the space left by the invalid mark and
            // the 24 dp arrow.
            addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(tvInvalid)
            addView(tvArrow, LayoutParams((24 * density).toInt(), LayoutParams.WRAP_CONTENT))
        })
        addView(tvSubTitle)
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            // The icon row takes the remaining width at 32 dp high; the switch is a fixed 48 by 28
            // dp.
            addView(vgDevContainer, LayoutParams(0, (32 * density).toInt(), 1f))
            addView(tvSwitch, LayoutParams((48 * density).toInt(), (28 * density).toInt()))
        })
        // Draws the OFF look at once, so the switch is never blank before a caller sets its state.
        setSwitchState(false)
    }

    override fun setTitle(title: String) {
        tvTitle.text = title
    }

    override fun setSubTitle(subTitle: String) {
        tvSubTitle.text = subTitle
    }

    override fun setSwitchState(enabled: Boolean) {
        switchState = enabled
        tvSwitch.text = if (enabled) "ON" else "OFF"
        tvSwitch.setTextColor(Color.WHITE)
        tvSwitch.setBackgroundColor(Color.parseColor(if (enabled) "#1E88E5" else "#9E9E9E"))
    }

    override fun getSwitchState() = switchState

    override fun setDeviceIcons(icons: List<AutoCardSceneIcon>) {
        // Clearing first makes each call replace the icons instead of adding to them; an empty
        // list leaves the row empty.
        vgDevContainer.removeAllViews()
        // Every icon is a 24 dp square, e.g. 72 px at density 3.
        val size = (24 * density).toInt()
        icons.forEach { icon ->
            if (icon.isArrow) {
                // Arrow entries become a text arrow placed between the condition icons and the
                // action icons.
                vgDevContainer.addView(TextView(context).apply { text = "→"; gravity = Gravity.CENTER }, size, size)
            } else {
                vgDevContainer.addView(ThingStatusImageView(context).apply {
                    // A non-empty cloud URL wins; otherwise the local drawable is used, or the
                    // placeholder when none is given.
                    if (!TextUtils.isEmpty(icon.mainImageUrl)) setMainImage(icon.mainImageUrl) else setMainImage(icon.mainImageDrawableRes)
                    setStatusVisible(icon.isShowStatusIcon)
                    // The status mark is filled only when shown, from its URL if set and otherwise
                    // from the placeholder resource.
                    if (icon.isShowStatusIcon) { if (!TextUtils.isEmpty(icon.statusImageUrl)) setStatusIcon(icon.statusImageUrl) else setStatusIcon(icon.statusImageDrawableRes) }
                }, size, size)
            }
        }
    }

    override fun showInvalidIcon(show: Boolean) {
        tvInvalid.visibility = if (show) VISIBLE else GONE
    }

    override fun setRightTopArrowClickListener(listener: View.OnClickListener) = tvArrow.setOnClickListener(listener)

    override fun setSwitchIconClickListener(listener: View.OnClickListener) = tvSwitch.setOnClickListener(listener)

    override fun obtainTvSubTitle(): TextView = tvSubTitle

    override fun obtainTvSwitchIcon(): TextView = tvSwitch

    override fun obtainTvArrowIcon(): TextView = tvArrow

    override fun obtainVgDevContainer(): ViewGroup = vgDevContainer
}
