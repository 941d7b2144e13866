package com.calverex.smart.scene.list.plug.api.recommend

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.scene.list.plug.api.recommend.bean.RecommendDetailRouter
import com.calverex.smart.scene.list.plug.api.servicehook.PlugSceneResponse

/** The recommendation screens that other modules open. */
interface IPlugSceneRecommendRouter {
    /** Opens a recommendation's detail; the launcher, if any, gets its result (saved or disliked). */
    fun launchRecommendDetailForResult(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>?,
        param: RecommendDetailRouter,
    ): PlugSceneResponse<Boolean>

    fun launchRecommendDetail(context: Context, param: RecommendDetailRouter): PlugSceneResponse<Boolean>

    /** The host page is going away: what the recommendations keep for it is let go. */
    fun onDestroy(activity: Activity?): PlugSceneResponse<Boolean>
}
