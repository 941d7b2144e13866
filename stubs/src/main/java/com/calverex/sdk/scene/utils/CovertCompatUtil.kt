// Stand-in for the scene SDK's converter from the scene module's NormalScene to the home SDK's
// SceneBean, for callers that still take the older bean.
package com.calverex.sdk.scene.utils

import com.calverex.smart.home.sdk.bean.scene.SceneBean
import com.calverex.smart.home.sdk.bean.scene.SceneTask
import com.calverex.smart.scene.model.NormalScene

object CovertCompatUtil {
    /** The scene as a SceneBean; [withActions] also copies its actions. */
    @JvmStatic
    fun normalSceneToSceneBean(scene: NormalScene?, withActions: Boolean): SceneBean = SceneBean().apply {
        scene ?: return@apply
        id = scene.id
        name = scene.name
        displayColor = scene.displayColor
        coverIcon = scene.coverIcon
        enabled = scene.isEnabled
        stickyOnTop = scene.isStickyOnTop
        conditions = scene.conditions?.let { ArrayList<Any>(it) }
        if (withActions) {
            actions = scene.actions.orEmpty().map { action ->
                SceneTask().also {
                    it.entityId = action.entityId
                    it.entityName = action.entityName
                    it.actionExecutor = action.actionExecutor
                    action.executorProperty?.let { property -> it.executorProperty.putAll(property) }
                    it.devDelMark = action.isDevDelMark
                    it.actionDisplayNew = action.actionDisplayNew
                }
            }.toMutableList()
        }
    }
}
