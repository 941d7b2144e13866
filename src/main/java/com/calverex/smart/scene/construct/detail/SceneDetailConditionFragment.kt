/*
 * Draws one row per condition of the scene, with its title and subtitle, in the base section
 * layout, which follows the shared view model's scene. A tap hands the condition and its index to
 * SceneUtil's editor launcher. A long press asks the view model to remove the condition.
 */
package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.business.extensions.subtitle
import com.calverex.smart.scene.business.extensions.title
import com.calverex.smart.scene.business.util.SceneUtil
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum

/** The scene's conditions ("If"): one is added through the add-condition sheet, and a tapped one opens its screen. */
internal class SceneDetailConditionFragment : SceneDetailItemFragment() {
    override val headerRes: Int = R.string.scene_detail_conditions

    override val addRes: Int = R.string.scene_condition_add

    override fun onAddClick() {
        // The sheet gets this section's schema, so it works in the same mode as the page. Its tag
        // is the sheet's class name.
        ConditionDialogFragment.newInstance(schema).show(parentFragmentManager, ConditionDialogFragment::class.java.name)
    }

    override fun onRowClick(scene: NormalScene, index: Int) {
        val condition = scene.conditions?.getOrNull(index) ?: return
        // If the index is out of range, no condition is found and nothing opens.
        SceneUtil.launchEditCondition(condition, requireActivity(), index, false)
    }

    override fun onRowLongClick(scene: NormalScene, index: Int) {
        scene.conditions?.getOrNull(index)?.let { viewModel.removeCondition(it) }
    }

    override fun rows(scene: NormalScene): List<Pair<String, String>> =
        scene.conditions.orEmpty().map { it.title(requireContext()) to it.subtitle(requireContext()) }

    companion object {
        fun newInstance(schema: OperateSceneSchemeEnum) = SceneDetailConditionFragment().withSchema(schema)
    }
}
