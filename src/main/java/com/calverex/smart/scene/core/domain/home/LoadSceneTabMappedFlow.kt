/*
 * Re-exposes a flow of scene-type/flag pairs as a flow of Result.Success values, doing no work
 * until collected.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadSceneTabMappedFlow(private val source: Flow<Pair<SceneType, Boolean>>) : Flow<Result.Success<Pair<SceneType, Boolean>>> {

    override suspend fun collect(
        collector: FlowCollector<Result.Success<Pair<SceneType, Boolean>>>
    ) {
        // Each collect re-collects the source and wraps its values via
        // LoadSceneTabMappedCollector.
        source.collect(LoadSceneTabMappedCollector(collector))
    }

}
