/*
 * Renders one invalid manual scene as a RecyclerView card and draws everything through the card's
 * IOneClickGoItemView delegate. The constructor reads the delegate's feature once to choose the
 * iconfont style, and it registers the delegate as the card's view. Each bind paints the title,
 * icon and colors from the NormalScene, adds the attention icon and the invalid tip, and sends
 * clicks to the listener. All drawing goes through the nullable componentApi or componentView, so
 * a card without a delegate binds without drawing anything.
 */
package com.calverex.smart.scene.home.invalid

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.InvalidManualItemBinding
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.uibizcomponents.iconfonts.ThingIconfontTextViewUtils
import com.calverex.smart.uibizcomponents.oneClickGo.api.IOneClickGoItemView

import java.security.SecureRandom

class InvalidManualViewHolder(
    private val binding: InvalidManualItemBinding,
    private val onManualClickListener: OnInvalidManualClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context

    /**
     * This style stays unless the delegate's feature supplies a non-empty one in init; it is used
     * for the top-right attention icon.
     */
    private var iconfontStyle = "default_iconfont"
    private var componentApi: IOneClickGoItemView? = binding.cardManual.delegate
    /**
     * This is the same delegate object seen as a View. It is null when the delegate is not a View,
     * and then backgrounds and click handling are skipped.
     */
    private var componentView: View? = componentApi as? View

    init {
        this.componentApi?.let {
            if (it.feature != null) {
                it.feature?.iconfontStyle?.let { icon ->
                    if (icon.isNotEmpty()) {
                        this.iconfontStyle = icon
                    }
                }
            }
        }

        if (binding.cardManual.delegate is View) {
            binding.cardManual.setDelegateView(binding.cardManual.delegate as View)
        }

        // Logs whether the delegate is the same instance as the view found under delegate_cmp_id
        // in the item layout.
        L.i(
            TAG,
            "componentApi == d? ${componentApi == binding.root.findViewById<View>(R.id.delegate_cmp_id)}"
        )
    }

    fun binding(manualScene: NormalScene) {
        val view = componentView
        setNormalLogic(manualScene)
        setInvalidLogic()

        // The listener is set on every bind, so the lambda captures the scene now shown and
        // replaces the listener from the view's previous use.
        view?.setOnClickListener {
            onManualClickListener.launchManualDetail(manualScene)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setInvalidLogic() {
        val api = componentApi
        val rightTopIconTv = api?.obtainRightTopIconTv()
        rightTopIconTv?.let {
            ThingIconfontTextViewUtils.setIconfont(
                it,
                iconfontStyle,  // iconfont style
                "smart_card_attention_IC4_N3"
            )
        }

        // The action-number slot holds the localized invalid tip text instead of a count.
        api?.setActionNum(context.getString(R.string.thing_scene_invalid_tip))
    }

    private fun setNormalLogic(item: NormalScene) {
        val api = componentApi

        // Prefix "#" only when the stored color lacks it
        val colorPrefix = if (item.displayColor.contains("#")) "" else "#"

        // Prefix example: displayColor "FF8800" is parsed as "#FF8800", while "#FF8800" is kept as
        // is. Color.parseColor throws IllegalArgumentException for any other malformed value.
        // Style 1 tints the icon with the scene color and leaves the background unchanged. Any
        // other style, like a missing feature, paints the card background and tints the icon
        // white.
        if (api?.feature != null) {
            if (api.feature?.iconColorStyle == 1) {
                api.setSdvIcon(item.coverIcon)
                if (!TextUtils.isEmpty(item.displayColor)) {
                    val color = Color.parseColor("${colorPrefix}${item.displayColor}")
                    componentApi?.obtainSdvIcon()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            } else {
                if (TextUtils.isEmpty(item.displayColor)) {
                    val backgroundColorArray =
                        context.resources.getStringArray(R.array.scene_bg)
                    // Picks one of the first 12 palette entries, so scene_bg must hold at least 12
                    // colors; a scene without a color may get a different one on each bind.
                    val randomNum = SecureRandom().nextInt(12)
                    val bgColor = Color.parseColor(backgroundColorArray[randomNum])

                    componentView?.setBackgroundColor(bgColor)
                } else {
                    val background = "${colorPrefix}${item.displayColor}"
                    componentView?.setBackgroundColor(Color.parseColor(background))
                }
                if (!TextUtils.isEmpty(item.coverIcon)) {
                    api.setSdvIcon(item.coverIcon)
                    // 0xffffffff is opaque white, and SRC_IN replaces the icon's color while
                    // keeping its alpha shape.
                    componentApi?.obtainSdvIcon()?.setColorFilter(0xffffffff.toInt(), PorterDuff.Mode.SRC_IN)
                }
            }
        } else {
            if (TextUtils.isEmpty(item.displayColor)) {
                val backgroundColorArray =
                    context.resources.getStringArray(R.array.scene_bg)
                val randomNum = SecureRandom().nextInt(12)
                val bgColor = Color.parseColor(backgroundColorArray[randomNum])

                componentView?.setBackgroundColor(bgColor)
            } else {
                val background = "${colorPrefix}${item.displayColor}"
                componentView?.setBackgroundColor(Color.parseColor(background))
            }
            if (!TextUtils.isEmpty(item.coverIcon)) {
                api?.setSdvIcon(item.coverIcon)
                componentApi?.obtainSdvIcon()?.setColorFilter(0xffffffff.toInt(), PorterDuff.Mode.SRC_IN)
            }
        }

        // The title is set on every path, after the icon and colors.
        api?.setTitle(item.name)
    }

    companion object {
        const val TAG = "InvalidManualViewHolder"
    }
}
