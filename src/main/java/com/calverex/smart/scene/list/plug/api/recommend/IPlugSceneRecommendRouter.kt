package com.calverex.smart.scene.list.plug.api.recommend

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.scene.list.plug.api.recommend.bean.RecommendDetailRouter
import com.calverex.smart.scene.list.plug.api.servicehook.PlugSceneResponse

/** The recommendation's screens that the scene lists open. */
interface IPlugSceneRecommendRouter {
    fun launchRecommendDetailForResult(
        context: Context, resultLauncher: ActivityResultLauncher<Intent>?, param: RecommendDetailRouter,
    ): PlugSceneResponse<Boolean>

    fun launchRecommendDetail(context: Context, param: RecommendDetailRouter): PlugSceneResponse<Boolean>

    /** The page that showed recommendations is gone. */
    fun onDestroy(activity: Activity?): PlugSceneResponse<Boolean>
}
