/*
 * Declares the entry points through which other modules open the scene construct module's pages.
 * Each method takes the caller's context or activity together with the page's inputs, and the
 * fromRN flags mark requests that come from an RN page. Implementations are registered through
 * AbsPlugSceneConstructRouterService.
 */
package com.calverex.smart.scene.edit.plug.api.construct

import android.app.Activity
import android.content.Context
import android.os.Bundle
import java.io.Serializable

/** The scene construct module's screens that other modules open. */
interface IPlugSceneConstructRouter {
    fun launchConstructGuide(context: Context, bundle: Bundle?)

    fun launchSceneDetail(context: Context, sceneId: String?, source: String?, param: Serializable?, bizType: String?, bizAction: String?)

    fun launchIconStyle(activity: Activity, color: String?, icon: String?, fromRN: Boolean)

    fun launchEffectivePeriod(activity: Activity, preConditionJson: String?, fromRN: Boolean, requestCode: Int?)
}
