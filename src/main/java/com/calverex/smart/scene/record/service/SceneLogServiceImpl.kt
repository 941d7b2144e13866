package com.calverex.smart.scene.record.service

import android.content.Context
import com.calverex.smart.scene.business.service.SceneLogService
import com.calverex.smart.scene.record.detail.SceneLogDetailActivity
import com.calverex.smart.scene.record.list.SceneLogsActivity

/** Opens the scene log, and a run's detail (from a failure message, which names the run's event). */
class SceneLogServiceImpl : SceneLogService() {
    override fun goSceneLogActivity(context: Context) {
        SceneLogsActivity.launch(context)
    }

    override fun launchLogDetail(context: Context, logId: String) {
        SceneLogDetailActivity.launch(context, logId)
    }
}
