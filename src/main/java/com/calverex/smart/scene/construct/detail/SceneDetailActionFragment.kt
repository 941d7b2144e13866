/*
 * Draws one row per action of the scene, with its title and subtitle, through the base section
 * fragment, which redraws the rows each time the shared view model's scene changes. A tap sends
 * the action, chosen by its executor string, to a matching editor screen, along with its index or
 * the action itself. A long press asks the view model to remove it, and the add button opens the
 * action sheet over the parent's fragment manager.
 */
package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.action.delay.DelayActivity
import com.calverex.smart.scene.action.linkage.ChooseLinkageActivity
import com.calverex.smart.scene.action.linkage.LinkageTypeListActivity
import com.calverex.smart.scene.business.extensions.subtitle
import com.calverex.smart.scene.business.extensions.title
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.device.datapoint.EditActionDatapointListActivity
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.constant.automationTypeArray
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum

/** The scene's actions ("Then"): one is added through the action kinds, and a tap edits one. */
internal class SceneDetailActionFragment : SceneDetailItemFragment() {
    override val headerRes: Int = R.string.scene_detail_actions

    override val addRes: Int = R.string.scene_action_add

    override fun rows(scene: NormalScene): List<Pair<String, String>> =
        scene.actions.orEmpty().map { it.title(requireContext()) to it.subtitle(requireContext()) }

    override fun onAddClick() {
        ActionDialogFragment.newInstance().show(parentFragmentManager, ActionDialogFragment.TAG)
    }

    override fun onRowClick(scene: NormalScene, index: Int) {
        // Gets the action at that row's index in the scene the rows were drawn from. An index past
        // the end gives null, and then the tap does nothing.
        val action = scene.actions?.getOrNull(index) ?: return
        val executor = action.actionExecutor.orEmpty()
        // The first matching branch wins, so the named executors are checked before
        // automationTypeArray. A null executor becomes an empty string, and any executor not
        // listed here opens no screen.
        when (executor) {
            "delay" -> DelayActivity.launch(requireContext(), index)
            "dpIssue", "deviceGroupDpIssue" -> EditActionDatapointListActivity.launch(requireContext(), action)
            "ruleTrigger" -> ChooseLinkageActivity.launch(requireContext(), SceneType.SCENE_TYPE_MANUAL, executor)
            "ruleLightTrigger" -> LinkageTypeListActivity.launch(requireContext(), SceneType.SCENE_TYPE_MANUAL)
            in automationTypeArray -> ChooseLinkageActivity.launch(requireContext(), SceneType.SCENE_TYPE_AUTOMATION, executor)
        }
    }

    override fun onRowLongClick(scene: NormalScene, index: Int) {
        scene.actions?.getOrNull(index)?.let { viewModel.removeAction(it) }
    }

    companion object {
        /**
         * The schema is stored in the fragment's arguments, where the base class reads it back and
         * picks SCHEMA_NORMAL if it is missing.
         */
        fun newInstance(schema: OperateSceneSchemeEnum) = SceneDetailActionFragment().withSchema(schema)
    }
}
