/*
 * Each time a non-null scene detail arrives, builds a fresh effect scope params object and emits
 * it. Its pre-conditions and sub-match type come from the view model's current scene detail, and
 * its status conditions come from the previous params.
 */
package com.calverex.smart.scene.construct.detail

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.core.domain.edit.EffectScopeParams
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.ConditionMatch
import kotlinx.coroutines.flow.FlowCollector

internal class EffectScopeCollector(
    private val model: NormalSceneDetailViewModel
) : FlowCollector<NormalScene?> {

    override suspend fun emit(value: NormalScene?) {
        L.d("EditScene", "loadEffectScope() sceneDetail on collect: $value")
        if (value == null) return
        val params = model._effectScopeParams.value
        model._effectScopeParams.emit(EffectScopeParams().also {
            it.scenePreConditions = model._sceneDetail.value?.preConditions
            it.statusConditionMatch =
                ConditionMatch.getByValue(model._sceneDetail.value?.subMatchType)
            // Copying from the previously held params keeps the status conditions across scene
            // detail updates.
            it.statusConditions = params.statusConditions
        })
    }
}
