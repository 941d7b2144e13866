/*
 * Reacts to the outcome of deleting a scene from the detail activity. Every emission first reports
 * a delete event to the scene panel when a scene is loaded. On success it then removes the scene
 * locally, shows a toast, notifies RN and finishes the activity, in that order. Failures only
 * produce an error toast when the exception has a message.
 */
package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.business.service.SceneEventAction
import com.calverex.smart.scene.business.service.sceneDelete
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.getData
import com.calverex.smart.scene.model.rn.RNCallbackActionEnum
import com.calverex.smart.widget.common.toast.api.ThingCommonToastStyleEnum
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理删除场景结果：发送删除事件联动、提示结果并在成功后通知 RN 并关闭页面。
 */
internal class DeleteResultCollector(private val activity: SceneDetailActivity) :
    FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        // The panel action is skipped if the scene detail has not loaded yet; its success flag is
        // true only when the data is exactly true, so false or null data reports failure.
        activity.viewModel.sceneDetail.value?.let {
            activity.sendScenePanelAction(it, SceneEventAction.SCENE_EVENT_TYPE_DELETE.action, value.getData() == true)
        }
        if (value.getData() == true) {
            activity.sceneDelete(activity.sceneId)
            val successText = activity.getString(R.string.thing_del_scene_succ)
            UIUtil.showToast(activity, successText, ThingCommonToastStyleEnum.SUCCESS)
            // RN is notified before finish, so this callback still runs with the activity alive.
            activity.viewModel.rnSaveCallback(activity.sceneId, RNCallbackActionEnum.TYPE_DELETE_SCENE)
            activity.finish()
        } else if (value is Result.Error) {
            value.exception.message?.run {
                UIUtil.showToast(activity, this, ThingCommonToastStyleEnum.ERROR)
            }
        }
    }
}
