package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.flow.FlowCollector

/** A scene saved as another one is handled as a save: the caller is answered and the page closes. */
internal class SaveAsResultCollector(private val activity: SceneDetailActivity) : FlowCollector<Result<NormalScene>> {
    override suspend fun emit(value: Result<NormalScene>) {
        SceneDetailResultCollector(activity).emit(value)
    }
}
