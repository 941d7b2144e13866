package com.calverex.smart.scene.model.action

import java.io.Serializable

/**
 * One action of a scene: its executor ("dpIssue", "delay", "ruleTrigger", ...), the entity it acts
 * on and the executor's properties.
 */
class SceneAction : Serializable {
    var id: String? = null
    var actionExecutor: String? = null
    var entityId: String? = null
    var entityName: String? = null
    /** The product of the device the action acts on (a recommendation's device the home may lack). */
    var productId: String? = null
    var executorProperty: Map<String, Any>? = null
    var extraProperty: Map<String, Any>? = null
    var actionDisplay: String? = null
    var actionDisplayNew: Map<String, List<String>>? = null
    /** The device this action runs on has been removed. */
    var isDevDelMark: Boolean = false
    /** An infrared device's action: the panel UI it was made with (see InfraredUi). */
    var androidUiInfo: String? = null
    var uiid: String? = null
    var pid: String? = null
    var i18nTime: Long? = null

    /** The standard-scene entries that the extra properties carry for a scene switch. */
    val standardSceneInfo: List<String>?
        get() = (extraProperty?.get("standardSceneInfo") as? List<*>)?.map { it.toString() }

    fun containStandardSceneInfo(): Boolean = (standardSceneInfo?.size ?: 0) >= 3
}
