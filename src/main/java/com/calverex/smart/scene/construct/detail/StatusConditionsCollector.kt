/*
 * Logs each loaded status-conditions result as JSON and forwards only its condition list into the
 * view model's status-conditions flow.
 */
package com.calverex.smart.scene.construct.detail

import com.alibaba.fastjson.JSON
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.model.StatusConditions
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import kotlinx.coroutines.flow.FlowCollector

internal class StatusConditionsCollector(
    private val model: NormalSceneDetailViewModel
) : FlowCollector<Result<StatusConditions<SceneCondition>>> {

    override suspend fun emit(value: Result<StatusConditions<SceneCondition>>) {
        L.i(
            "EditScene",
            "loadEditStatusConditionsUseCase on collect, it.data: ${
                JSON.toJSONString(value.data)
            }"
        )
        // A result without data is not skipped: null is emitted, so downstream collectors receive
        // null.
        model._statusConditions.emit(value.data?.conditions)
    }
}
