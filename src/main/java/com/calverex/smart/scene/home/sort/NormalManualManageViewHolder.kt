/*
 * Fills one manual scene card: background colour, cover icon, title, status subtitle and a
 * read-only checkbox, and sends a tap to the listener with the scene id. The colour comes from
 * displayColor, or, when that is empty, from a random entry of the scene_bg array. An item without
 * a displayColor can therefore show a different colour each time it is bound.
 */
package com.calverex.smart.scene.home.sort

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.scene.business.extensions.getCanExecuteActionNum
import com.calverex.smart.scene.business.extensions.sceneStatusType
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.ThingSceneManualCardManageBinding
import com.calverex.smart.scene.model.constant.SceneStatusType
import com.calverex.smart.scene.model.manage.NormalSceneChooseItem
import java.security.SecureRandom
import java.util.Locale

class NormalManualManageViewHolder(
    private val binding: ThingSceneManualCardManageBinding,
    private val listener: OnManualManageClickListener
) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = itemView.context

    fun binding(manualScene: NormalSceneChooseItem) {
        setNormalLogic(manualScene)
        setSubTitle(manualScene)
        // Unlike the automation card, the checkbox has a white stroke here. It is not clickable,
        // so taps reach the item view's listener below.
        binding.cbLinkage.apply {
            setHasStroke(true)
            setStrokeColor(Color.WHITE)
            setChecked(manualScene.checked)
            isClickable = false
        }
        // The listener is replaced on each bind so that the id it captures matches the item now
        // bound.
        itemView.setOnClickListener { view ->
            listener.clickManual(manualScene.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun setNormalLogic(manualScene: NormalSceneChooseItem) {
        // 颜色
        if (TextUtils.isEmpty(manualScene.displayColor)) {
            val colors = context.resources.getStringArray(R.array.scene_bg)
            // SecureRandom gives an index from 0 to 11, picked again on every bind, so only the
            // first 12 colours of the array are ever used.
            val colorString: String? = colors[SecureRandom().nextInt(12)]
            binding.rootContent.setBackgroundColor(Color.parseColor(colorString))
        } else {
            // displayColor is stored without the hash. For example, "FF8800" becomes "#FF8800"
            // before Color.parseColor, which throws IllegalArgumentException on text it cannot
            // parse.
            val ngColor = "#" + manualScene.displayColor
            binding.rootContent.setBackgroundColor(Color.parseColor(ngColor))
        }

        // 刷新图标
        if (!TextUtils.isEmpty(manualScene.coverIcon)) {
            binding.imgSdvIcon.setImageURI(manualScene.coverIcon)
            // 设置图标颜色为白色
            binding.imgSdvIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        } else {
            // Passing null clears the image left by a previous item on a recycled holder.
            binding.imgSdvIcon.setImageURI(null as String?)
        }

        // 刷新名称
        binding.tvTitle.text = manualScene.name
    }

    /**
     * Only the text changes here, and the text colour keeps whatever the layout sets, unlike the
     * automation card.
     */
    private fun setSubTitle(manualScene: NormalSceneChooseItem) {
        when (manualScene.sceneStatusType()) {
            SceneStatusType.SCENE_STATE_HAS_OFFLINE -> { // 展示离线状态
                binding.tvActionNum.text = context.getString(R.string.thing_scene_exception_tip_dev_offline)
            }
            SceneStatusType.SCENE_STATE_HAS_REMOVED -> { // 展示移除状态
                binding.tvActionNum.text = context.getString(R.string.thing_scene_exception_tip_dev_remove)
            }
            else -> { // 正常状态
                binding.tvActionNum.text =
                    String.format(
                        Locale.getDefault(),
                        context.getString(R.string.thing_scene_action_count),
                        manualScene.actions.getCanExecuteActionNum() // 动作数量
                    )
            }
        }
    }

    companion object {
        const val TAG = "NormalManualManageViewHolder"
    }
}
