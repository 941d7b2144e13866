/*
 * Each time a non-null scene detail arrives, copies its name, pre-conditions, colour, cover icon,
 * sticky flag, room ids and match type into a new ext-condition params object and emits that
 * object to the view model.
 */
package com.calverex.smart.scene.construct.detail

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.core.domain.edit.ExtConditionParams
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.ConditionMatch
import kotlinx.coroutines.flow.FlowCollector

internal class ExtInfoCollector(
    private val model: NormalSceneDetailViewModel
) : FlowCollector<NormalScene?> {
    override suspend fun emit(value: NormalScene?) {
        L.d("EditScene", "loadExtInfo() sceneDetail on collect: $value")
        if (value == null) return
        model._extConditionParams.emit(ExtConditionParams().also {
            it.sceneName = value.name
            it.scenePreConditions = value.preConditions
            it.displayColor = value.displayColor
            it.sceneIcon = value.coverIcon
            it.showTop = value.isStickyOnTop
            // Null or empty room ids give an empty list; otherwise each id is converted to Long.
            it.bindRoomIds = if (value.roomIds.isNullOrEmpty()) arrayListOf()
            else value.roomIds?.map { roomId -> roomId.toLong() } ?: arrayListOf()
            L.d("EditScene", "bindRoomIds: ${it.bindRoomIds}, $value")
            // The raw match type value is mapped to a ConditionMatch constant here.
            it.conditionMatch = ConditionMatch.getByValue(value.matchType)
        })
    }
}
