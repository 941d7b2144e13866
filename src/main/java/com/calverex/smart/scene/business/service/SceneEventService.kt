package com.calverex.smart.scene.business.service

import android.content.Context
import com.calverex.smart.android.base.ThingSmartSdk
import com.calverex.smart.scene.model.device.WirelessSwitchBean

/** What happened to a scene, as scene panels and switches are told. */
enum class SceneEventAction(val action: String) {
    SCENE_EVENT_TYPE_ADD("add"),
    SCENE_EVENT_TYPE_UPDATE("update"),
    SCENE_EVENT_TYPE_DELETE("delete"),
}

/** A scene was added, updated or deleted ([result]: it succeeded); a local Zigbee scene carries its switch data. */
data class ScenePanelActionModel(
    val actionType: String,
    val result: Boolean,
    val sceneId: String?,
    val sceneType: String,
    val wirelessSwitch: WirelessSwitchBean?,
)

/** An automation was created from a page that waits for one. */
data class AutoCreatedModel(val sceneId: String)

/** An existing automation was saved. */
data class AutoEditedModel(val sceneId: String?)

/** A scene was deleted. */
data class SceneDeletedModel(val sceneId: String?)

/** A scene was created on the detail page ([success]: it was saved). */
data class SceneCreatedModel(val success: Boolean)

/** Tells the scene panels of the SDK's event bus what happened to a scene. */
fun sceneAction(actionType: String, result: Boolean, sceneId: String?, sceneType: String, bean: WirelessSwitchBean?) {
    ThingSmartSdk.getEventBus().post(ScenePanelActionModel(actionType, result, sceneId, sceneType, bean))
}

fun autoAction(sceneId: String) {
    ThingSmartSdk.getEventBus().post(AutoCreatedModel(sceneId))
}

fun editAuto(context: Context, sceneId: String?) {
    ThingSmartSdk.getEventBus().post(AutoEditedModel(sceneId))
}

fun Context.sceneDelete(sceneId: String?) {
    ThingSmartSdk.getEventBus().post(SceneDeletedModel(sceneId))
}

fun createZigbee(success: Boolean) {
    ThingSmartSdk.getEventBus().post(SceneCreatedModel(success))
}
