/*
 * Builds an intent for SceneDetailActivity that carries the scene id, source, param, biz type and
 * biz action as extras, then starts it. The source string alone decides whether the start expects
 * a result or is a plain launch.
 */
package com.calverex.smart.scene.construct.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calverex.stencil.utils.ActivityUtils
import java.io.Serializable

/**
 * 根据 source 决定以标准方式启动详情页，或在 "createBizScene"/"createBizScene2" 来源下以
 * startActivityForResult 启动。
 */
internal class LaunchSceneDetailAction(
    private val context: Context,
    private val source: String?,
    private val requestCode: Int?,
    private val sceneId: String?,
    private val param: Serializable?,
    private val bizType: String?,
    private val bizAction: String?,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, SceneDetailActivity::class.java)
            .apply {
                // Every extra is written even when null, so null inputs still produce entries
                // under these keys.
                putExtra("extra_scene_id", sceneId)
                putExtra("extra_source", source)
                putExtra("extra_param", param)
                putExtra("biz_type", bizType)
                putExtra("biz_action", bizAction)
            }
        // For these two sources a null requestCode falls back to 0, and a non-Activity context is
        // passed as null.
        if ("createBizScene" == source || "createBizScene2" == source) {
            ActivityUtils.startActivityForResult(
                context as? Activity, intent, requestCode ?: 0, 0, false,
            )
        } else {
            // Every other source, including null, uses a plain start that returns no result.
            context.startActivity(intent)
        }
    }
}
