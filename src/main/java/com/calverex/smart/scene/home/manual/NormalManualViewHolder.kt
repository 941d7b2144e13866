/*
 * Binds one NormalScene to a card whose content comes from a delegate component exposed as
 * IOneClickGoItemView. The constructor reads the delegate's iconfont style once and registers the
 * delegate as the card's view. Each bind sets the colours, icon and title first, then the status
 * tip and the top-right icon, and finally replaces both click listeners. Those listeners capture
 * the scene id of the current bind. A tap on the top-right icon opens the scene's details, and a
 * tap on the whole card runs the scene.
 */
package com.calverex.smart.scene.home.manual

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.extensions.canExecuteActionNum
import com.calverex.smart.scene.business.extensions.sceneStatusType
import com.calverex.smart.scene.business.util.HomeThemeUtil
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.NormalManualItemBinding
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneStatusType
import com.calverex.smart.uibizcomponents.iconfonts.ThingIconfontTextViewUtils
import com.calverex.smart.uibizcomponents.oneClickGo.api.IOneClickGoItemView
import java.security.SecureRandom
import java.util.Locale

class NormalManualViewHolder(
    private val binding: NormalManualItemBinding,
    private val onManualClickListener: OnManualClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val TAG: String = "NormalManualViewHolder"
    }

    private val context: Context = itemView.context
    /**
     * May be null, so every use of componentApi below goes through a null-safe call.
     */
    private val componentApi: IOneClickGoItemView? = binding.cardManual.delegate
    /**
     * Non-null only when the delegate is itself a View; it is the target for background colour,
     * theming and the card click.
     */
    private val componentView: View? = componentApi as? View

    /**
     * Fallback style that the iconfont calls in setExceptionLogic use unless init replaces it.
     */
    private var iconfontStyle: String = "default_iconfont"

    init {
        // use the component's own iconfont style when it provides one
        componentApi?.feature?.run {
            // Inside run, the unqualified iconfontStyle resolves to the feature's nullable
            // property, not this holder's field. Only a non-empty value overwrites the field,
            // which is why the field is qualified on the next line.
            if (!iconfontStyle.isNullOrEmpty()) {
                this@NormalManualViewHolder.iconfontStyle = iconfontStyle!!
            }
        }
        if (binding.cardManual.delegate is View) {
            binding.cardManual.setDelegateView(binding.cardManual.delegate as View)
        }
        // Used only by the diagnostic log below; the lookup result does not affect binding.
        val d = binding.root.findViewById<View>(R.id.delegate_cmp_id)
        L.i(TAG, "componentApi == d? ${componentApi == d}")
    }

    fun binding(manualScene: NormalScene) {
        val api = componentApi

        // setExceptionLogic must run after setNormalLogic so that the status tip and top-right
        // icon are set on the card that setNormalLogic has just prepared.
        setNormalLogic(manualScene)
        setExceptionLogic(manualScene)

        // Listeners are set again on every bind so that a recycled holder never acts on a scene it
        // showed earlier.
        api?.obtainRightTopIconTv()?.setOnClickListener {
            onManualClickListener.launchManualDetail(manualScene.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        componentView?.setOnClickListener {
            onManualClickListener.executeManual(manualScene.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setNormalLogic(manualScene: NormalScene) {
        val api = componentApi
        if (api != null) {
            // Style 1 themes the card and tints only the icon with the scene colour. Any other
            // style paints the scene colour as the card background and tints the icon white.
            if (api.feature?.iconColorStyle == 1) {
                if (componentView != null) {
                    HomeThemeUtil.getStyleService()?.applyTheme(componentView, "scene_manualcard")
                }
                val color: Int = if (TextUtils.isEmpty(manualScene.displayColor)) {
                    // With no stored colour, nextInt(12) picks an index from 0 to 11, so scene_bg
                    // needs at least 12 entries. A new colour is drawn on each bind.
                    Color.parseColor(context.resources.getStringArray(R.array.scene_bg)[SecureRandom().nextInt(12)])
                } else {
                    // displayColor is stored without the leading '#'. For example, "FF8800"
                    // becomes "#FF8800"; a malformed value makes parseColor throw
                    // IllegalArgumentException.
                    Color.parseColor("#" + manualScene.displayColor)
                }
                api.setSdvIcon(manualScene.coverIcon)
                api.obtainSdvIcon()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            } else {
                if (TextUtils.isEmpty(manualScene.displayColor)) {
                    val sceneColorArr: Array<String> =
                        context.resources.getStringArray(R.array.scene_bg)
                    val index = SecureRandom().nextInt(12)
                    val color: Int = Color.parseColor(sceneColorArr[index])
                    componentView?.setBackgroundColor(color)
                } else {
                    componentView?.setBackgroundColor(Color.parseColor("#" + manualScene.displayColor))
                }
                if (!TextUtils.isEmpty(manualScene.coverIcon)) {
                    api.setSdvIcon(manualScene.coverIcon)
                    // As an Int, -0x1 has all 32 bits set, which in ARGB is opaque white.
                    api.obtainSdvIcon()?.setColorFilter(-0x1, PorterDuff.Mode.SRC_IN)
                }
            }
        } else {
            if (TextUtils.isEmpty(manualScene.displayColor)) {
                val sceneColorArr: Array<String> =
                    context.resources.getStringArray(R.array.scene_bg)
                val index = SecureRandom().nextInt(12)
                val color: Int = Color.parseColor(sceneColorArr[index])
                componentView?.setBackgroundColor(color)
            } else {
                componentView?.setBackgroundColor(Color.parseColor("#" + manualScene.displayColor))
            }
            if (!TextUtils.isEmpty(manualScene.coverIcon)) {
                api?.setSdvIcon(manualScene.coverIcon)
                api?.obtainSdvIcon()?.setColorFilter(-0x1, PorterDuff.Mode.SRC_IN)
            }
        }
        // The title is set in every branch, after the colours.
        api?.setTitle(manualScene.name)
    }

    private fun setExceptionLogic(manualScene: NormalScene) {
        val api = componentApi
        // Offline and removed scenes put a warning text in the action-count slot and show an
        // attention icon. Every other status shows the edit icon and the number of actions that
        // can run.
        when (manualScene.sceneStatusType()) {
            SceneStatusType.SCENE_STATE_HAS_OFFLINE -> {
                api?.setActionNum(R.string.thing_scene_exception_tip_dev_offline)
                api?.obtainRightTopIconTv()
                    ?.let {
                        ThingIconfontTextViewUtils.setIconfont(
                            it,
                            iconfontStyle,
                            "smart_card_attention_IC4_N3"
                        )
                    }
            }
            SceneStatusType.SCENE_STATE_HAS_REMOVED -> {
                api?.setActionNum(R.string.thing_scene_exception_tip_dev_remove)
                api?.obtainRightTopIconTv()
                    ?.let {
                        ThingIconfontTextViewUtils.setIconfont(
                            it,
                            iconfontStyle,
                            "smart_card_attention_IC4_N3"
                        )
                    }
            }
            else -> {
                api?.obtainRightTopIconTv()?.let {
                    ThingIconfontTextViewUtils.setIconfont(it, iconfontStyle, "card_edit_IC3_N3")
                }
                // The count is formatted with the default locale. For example, with 3 runnable
                // actions, 3 is inserted into the thing_scene_action_count pattern.
                api?.setActionNum(
                    String.format(
                        Locale.getDefault(),
                        context.getString(R.string.thing_scene_action_count),
                        manualScene.actions.canExecuteActionNum
                    )
                )
            }
        }
    }

}
