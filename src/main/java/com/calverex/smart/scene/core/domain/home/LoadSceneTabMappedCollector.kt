/*
 * Wraps each scene-type/flag pair it receives in Result.Success and passes it on to the collector
 * it was built around.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LoadSceneTabMappedCollector(private val collector: FlowCollector<Result.Success<Pair<SceneType, Boolean>>>) : FlowCollector<Pair<SceneType, Boolean>> {
    override suspend fun emit(value: Pair<SceneType, Boolean>) {
        collector.emit(Result.Success<Pair<SceneType, Boolean>>(value))
    }
}
