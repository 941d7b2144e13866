/*
 * Collects NormalScene values from a flow and renders them into the scene detail screen of the
 * owning SceneDetailActivity. Each non-null emission hides the page loading view and may open the
 * delete dialog. It then fills the name, effective time, effect-scope cell and local or LAN
 * linkage tip through the activity's binding and viewModel. Null scenes, and emissions that arrive
 * after the activity has started finishing, change nothing.
 */
package com.calverex.smart.scene.construct.detail

import androidx.core.view.isVisible
import com.calverex.smart.scene.business.extensions.effectiveTime
import com.calverex.smart.scene.business.extensions.isLocal
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.LinkageType
import com.calverex.smart.scene.model.constant.PanelType
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.uispecs.component.ProgressUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 场景详情 - 展示场景名称、生效时间、生效范围以及本地联动提示
 */

internal class SceneDetailNormalSceneCollector(
    private val detailActivity: SceneDetailActivity,
) : FlowCollector<NormalScene?> {
    override suspend fun emit(scene: NormalScene?) {
        // Views are not touched once the activity is finishing.
        if (detailActivity.isFinishing) return

        scene?.let {
            val activity = detailActivity
            ProgressUtils.hideLoadingViewInPage()
            if (activity.autoShowDeleteDialog()) {
                // When the activity asks for the delete dialog on load, a FinishAction bound to
                // the activity is passed as its callback.
                val deleteCallback = FinishAction(activity)
                activity.showDeleteDialog(deleteCallback)
            }
            // 名称编辑状态为 false 或未设置时为 true
            val isNameEditing =
                activity.viewModel.nameEditing.value == false || activity.viewModel.nameEditing.value == null

            // 场景名字 & 生效时间
            activity.binding.run {
                // A null name leaves both the edit field and the label with their previous text.
                it.name?.let { sceneName ->
                    etSceneName.setEditTextStr(sceneName)
                    tvSceneName.text = sceneName
                }
                tvEffectiveTime.text = it.effectiveTime(activity)
                // 有生效时间且名称未在编辑时显示
                if (tvEffectiveTime.text != null && tvEffectiveTime.text.isNotEmpty() && isNameEditing) {
                    // This only turns the label on. When the text is empty or the name is in edit
                    // mode, the label keeps its current visibility.
                    tvEffectiveTime.isVisible = true
                }
                // 自动化场景显示生效范围
                cellEffectScope.isVisible = it.sceneType() == SceneType.SCENE_TYPE_AUTOMATION
                if (cellEffectScope.isVisible) {
                    val statusConditions = it.statusConditions
                    // Shows a count of status conditions: for example, 3 conditions formats
                    // scene_status_condition_count with 3. A null or empty list gives an empty
                    // info text.
                    val sb = if ((statusConditions?.size ?: 0) > 0) {
                        activity.getString(
                            R.string.scene_status_condition_count,
                            it.statusConditions!!.size
                        )
                    } else {
                        ""
                    }
                    cellEffectScope.setInfoText(sb)
                    cellEffectScope.setInfoTextEllipsizeEnd(true)
                }
                // 本地手动场景
                if (it.isLocal() && it.panelType == PanelType.NOT_ALL_DEVICES.ordinal) {
                    // Local manual scenes get the manual tip. The linkage checks below run
                    // afterwards, so a LOCAL or LAN linkage type overwrites this text.
                    tvLocalTip.text =
                        activity.getString(R.string.scene_local_manual)
                    tvLocalTip.isVisible = isNameEditing
                    // The spacer between the two labels appears only when both the tip and the
                    // effective time are visible.
                    viewEffectiveTipSpace.isVisible =
                        tvLocalTip.isVisible && tvEffectiveTime.isVisible
                }
                // 智能联动
                if (it.linkageType == LinkageType.LOCAL.value) {
                    tvLocalTip.text =
                        activity.getString(R.string.scene_local_smart)
                    tvLocalTip.isVisible = isNameEditing
                    viewEffectiveTipSpace.isVisible =
                        tvLocalTip.isVisible && tvEffectiveTime.isVisible
                } else if (it.linkageType == LinkageType.LAN.value) {
                    // 局域网联动
                    tvLocalTip.text =
                        activity.getString(R.string.scene_lan_linkage)
                    tvLocalTip.isVisible = isNameEditing
                    viewEffectiveTipSpace.isVisible =
                        tvLocalTip.isVisible && tvEffectiveTime.isVisible
                }
                // 本地联动提示点击弹窗
                tvLocalTip.setOnClickListener { _ ->
                    val text = when (it.linkageType) {
                        // The dialog text follows the scene's linkageType when the tip is clicked.
                        // Any type other than LOCAL or LAN falls back to the manual-scene
                        // explanation.
                        LinkageType.LOCAL.value -> {
                            activity.getString(R.string.scene_local_smart_info)
                        }
                        LinkageType.LAN.value -> {
                            activity.getString(R.string.scene_lan_linkage_info)
                        }
                        else -> {
                            activity.getString(R.string.scene_local_manual_info)
                        }
                    }
                    UIUtil.showTintDialog(activity, text)
                }
            }
        }
    }
}
