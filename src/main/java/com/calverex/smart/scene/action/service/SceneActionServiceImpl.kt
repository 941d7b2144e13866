package com.calverex.smart.scene.action.service

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.fastjson.JSON
import com.calverex.smart.scene.action.delay.DelayActivity
import com.calverex.smart.scene.action.linkage.ChooseLinkageActivity
import com.calverex.smart.scene.action.linkage.LinkageExecutor
import com.calverex.smart.scene.action.linkage.LinkageTypeListActivity
import com.calverex.smart.scene.action.push.MessagePushActivity
import com.calverex.smart.scene.business.service.SceneActionService
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneType

/**
 * Opens the action pages; the RN page puts its actions into the edited scene first, so the pages
 * work on the edited scene whether the RN page opened them or not.
 */
class SceneActionServiceImpl : SceneActionService() {

    override fun launchDelayActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>?,
        editIndex: Int?,
        editAction: SceneAction?,
        isFromRn: Boolean,
    ) {
        start(context, resultLauncher, DelayActivity.intent(context, editIndex, editAction))
    }

    override fun launchLinkageTypeListActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>?,
        actionsJson: String?,
        sceneType: SceneType,
        isFromRn: Boolean,
    ) {
        start(context, resultLauncher, LinkageTypeListActivity.intent(context, sceneType))
    }

    override fun launchChooseLinkageActivity(
        context: Context,
        sceneType: SceneType,
        resultLauncher: ActivityResultLauncher<Intent>?,
        actionsJson: String?,
        isLight: Boolean,
        isFromRn: Boolean,
    ) {
        // The executor of the actions handed in, else the type's first one.
        val executor = when {
            isLight -> LinkageExecutor.RULE_LIGHT_TRIGGER
            else -> actionsJson?.let { JSON.parseArray(it, SceneAction::class.java) }?.firstOrNull()?.actionExecutor
                ?: if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) LinkageExecutor.RULE_ENABLE else LinkageExecutor.RULE_TRIGGER
        }
        start(context, resultLauncher, ChooseLinkageActivity.intent(context, sceneType, executor, null))
    }

    /** The message-push page, with the push kinds to start with. */
    override fun launchMessagePushActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>?,
        pushTypes: Array<String?>?,
        isFromRn: Boolean,
    ) {
        start(context, resultLauncher, MessagePushActivity.intent(context, pushTypes?.filterNotNull()?.toTypedArray()))
    }

    private fun start(context: Context, resultLauncher: ActivityResultLauncher<Intent>?, intent: Intent) {
        if (resultLauncher != null) resultLauncher.launch(intent) else context.startActivity(intent)
    }
}
