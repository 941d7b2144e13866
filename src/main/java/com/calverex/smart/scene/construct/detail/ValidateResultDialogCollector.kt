package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.flow.FlowCollector

/** The scene failed its check before saving (e.g. a gateway is offline): Save works again and the reason is shown. */
internal class ValidateResultDialogCollector(private val activity: SceneDetailActivity) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        if (value !is Result.Error) return
        activity.binding.btnSave.isClickable = true
        activity.binding.btnSave.alpha = 1f
        activity.binding.toolbar.getRightAction(0)?.apply {
            isClickable = true
            alpha = 1f
        }
        value.exception.message?.let { UIUtil.showTintDialog(activity, it) }
    }
}
