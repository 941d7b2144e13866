package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.model.rn.RNCallbackActionEnum
import kotlinx.coroutines.flow.FlowCollector

/** Leaving the page: a changed scene asks before its edits are dropped; an unchanged one just closes. */
internal class SceneChangeCollector(private val activity: SceneDetailActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.showCancelEdit()
        } else {
            activity.viewModel.rnSaveCallback(activity.sceneId, RNCallbackActionEnum.TYPE_NO_OPERATE)
            activity.finish()
        }
    }
}
