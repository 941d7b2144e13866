/*
 * Serves each construct route by forwarding the call unchanged to the launch helper of the
 * matching screen in this module, adding no logic of its own.
 */
package com.calverex.smart.scene.construct.aircaft

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.calverex.smart.scene.construct.detail.SceneDetailActivity
import com.calverex.smart.scene.construct.extension.EffectivePeriodActivity
import com.calverex.smart.scene.construct.extension.IconStyleActivity
import com.calverex.smart.scene.construct.guide.ConstructGuideActivity
import com.calverex.smart.scene.edit.plug.api.construct.AbsPlugSceneConstructRouterService
import com.calverex.smart.scene.repository.api.SceneRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.Serializable

/** The construct module's own screens, used when no plug-in is registered. */
class DefaultPlugSceneConstructRouterServiceImpl : AbsPlugSceneConstructRouterService() {

    /**
     * A null bundle is passed on as is, and the guide screen decides what it means.
     */
    override fun launchConstructGuide(context: Context, bundle: Bundle?) {
        ConstructGuideActivity.launch(context, bundle)
    }

    override fun launchSceneDetail(
        context: Context,
        sceneId: String?,
        source: String?,
        param: Serializable?,
        bizType: String?,
        bizAction: String?,
    ) {
        // bizType and bizAction are passed by name, so they bind to the helper's parameters of
        // those names whatever their position.
        SceneDetailActivity.launchSceneDetail(context, sceneId, source, param, bizType = bizType, bizAction = bizAction)
    }

    override fun launchIconStyle(activity: Activity, color: String?, icon: String?, fromRN: Boolean) {
        IconStyleActivity.launch(activity, color, icon, fromRN)
    }

    override fun launchEffectivePeriod(activity: Activity, preConditionJson: String?, fromRN: Boolean, requestCode: Int?) {
        // requestCode stays nullable, and the helper decides how to launch when it is null.
        EffectivePeriodActivity.launch(activity, preConditionJson, fromRN, requestCode)
    }

    /**
     * What the app's Hilt component gives this router (it implements the getter); the module's
     * own screens reach their data through their view models instead.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RouterEntryPoint {
        val sceneRepository: SceneRepository
    }
}
