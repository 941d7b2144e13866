package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.business.extensions.subtitle
import com.calverex.smart.scene.business.extensions.title
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum

/** The scene's actions ("Then"). */
internal class SceneDetailActionFragment : SceneDetailItemFragment() {
    override val headerRes: Int = R.string.scene_detail_actions

    override fun rows(scene: NormalScene): List<Pair<String, String>> =
        scene.actions.orEmpty().map { it.title(requireContext()) to it.subtitle(requireContext()) }

    companion object {
        fun newInstance(schema: OperateSceneSchemeEnum) = SceneDetailActionFragment().withSchema(schema)
    }
}
