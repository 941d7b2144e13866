/*
 * Logs each loaded scene result as JSON and publishes its data, which may be null, as the view
 * model's scene detail; unlike SceneDetailCollector it never sends an auto-save request.
 */
package com.calverex.smart.scene.construct.detail

import com.alibaba.fastjson.JSON
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data

internal class SceneDetailFallbackCollector(
    private val model: NormalSceneDetailViewModel
) {
    suspend operator fun invoke(it: Result<NormalScene?>) {
        L.i(
            "EditScene",
            "loadEditSceneUseCase on collect, it.data: ${
                JSON.toJSONString(it.data)
            }"
        )
        model._sceneDetail.emit(it.data)
    }
}
