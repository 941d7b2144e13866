/*
 * Turns each non-null scene collected from a flow into a fresh ExtConditionParams, filled from the
 * view model's current scene detail rather than from the emitted scene, and emits it on the
 * model's params flow.
 */
package com.calverex.smart.scene.construct.extension

import com.calverex.smart.scene.core.domain.edit.ExtConditionParams
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.ConditionMatch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes extension condition params built from the current scene detail
 * whenever a non-null scene is collected.
 */
internal class ExtInfoCollector(private val model: SceneExtensionInfoViewModel) :
    FlowCollector<NormalScene?> {
    override suspend fun emit(value: NormalScene?) {
        if (value == null) return
        // If the detail is still null, every field below stays null, but the params object is
        // still emitted.
        val detail = model.sceneDetail.value
        val extVo = ExtConditionParams()
        extVo.sceneName = detail?.name
        extVo.scenePreConditions = detail?.preConditions
        extVo.displayColor = detail?.displayColor
        extVo.sceneIcon = detail?.coverIcon
        extVo.showTop = detail?.isStickyOnTop
        extVo.conditionMatch = ConditionMatch.getByValue(detail?.matchType)
        model._extConditionParams.emit(extVo)
    }
}
