/*
 * Routes plug-layer requests for a recommendation's detail screen to RecommendDetailActivity, and
 * forwards plug destroy events to the RecommendDialogManager singleton. Both launch methods pick
 * the identifier the same way: the string id wins when present, and the numeric id is used
 * otherwise. Only the numeric path also passes recommendScene along.
 */
package com.calverex.smart.scene.recommend.aircaft

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.calverex.smart.scene.list.plug.api.recommend.DefaultPlugSceneRecommendRouterService
import com.calverex.smart.scene.list.plug.api.recommend.IPlugSceneRecommendRouter
import com.calverex.smart.scene.list.plug.api.recommend.bean.RecommendDetailRouter
import com.calverex.smart.scene.list.plug.api.servicehook.PlugSceneResponse
import com.calverex.smart.scene.recommend.detail.RecommendDetailActivity
import com.calverex.smart.scene.recommend.dialog.RecommendDialogManager

class DefaultPlugSceneRecommendRouterServiceImpl : DefaultPlugSceneRecommendRouterService(), IPlugSceneRecommendRouter {

    override fun launchRecommendDetailForResult(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>?,
        param: RecommendDetailRouter
    ): PlugSceneResponse<Boolean> {
        val recommendStringId = param.recommendStringId
        // If both ids are null, nothing is launched, yet PROCESSED is still returned, so callers
        // cannot tell whether a screen opened.
        if (recommendStringId != null) {
            RecommendDetailActivity.launchRecommendDetailForResult(
                context = context,
                resultLauncher = resultLauncher,
                recommendStringId = recommendStringId,
                source = param.source
            )
        } else {
            param.recommendId?.let {
                RecommendDetailActivity.launchRecommendDetailForResult(
                    resultLauncher = resultLauncher,
                    context = context,
                    recommendId = it,
                    source = param.source,
                    recommendScene = param.recommendScene,
                )
            }
        }
        return PlugSceneResponse.PROCESSED
    }

    /**
     * Same id selection as the method above, but it starts the activity without a result launcher.
     */
    override fun launchRecommendDetail(context: Context, param: RecommendDetailRouter): PlugSceneResponse<Boolean> {
        val recommendStringId = param.recommendStringId
        if (recommendStringId != null) {
            RecommendDetailActivity.launchRecommendDetail(
                context = context,
                recommendStringId = recommendStringId,
                source = param.source
            )
        } else {
            param.recommendId?.let {
                RecommendDetailActivity.launchRecommendDetail(
                    context = context,
                    recommendId = it,
                    source = param.source,
                    recommendScene = param.recommendScene,
                )
            }
        }
        return PlugSceneResponse.PROCESSED
    }

    /**
     * The activity argument is not used; only the dialog manager is torn down.
     */
    override fun onDestroy(activity: Activity?): PlugSceneResponse<Boolean> {
        RecommendDialogManager.getInstance().onDestroy()
        return PlugSceneResponse.PROCESSED
    }
}
