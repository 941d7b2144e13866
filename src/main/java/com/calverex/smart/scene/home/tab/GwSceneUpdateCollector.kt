/*
 * Collects scene-update events. It forces a reload of one scene's detail when the event matches
 * the current relation and carries a rule id.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.model.home.SceneUpdateModel

import kotlinx.coroutines.flow.FlowCollector

internal class GwSceneUpdateCollector(
    private val model: SceneHomeViewModel
) : FlowCollector<SceneUpdateModel> {
    override suspend fun emit(value: SceneUpdateModel) {
        L.d("Scene", "scene gateway migration on collect.")
        // The relation id is compared as text. For example, relation id 42 matches relationId
        // "42".
        if (RelationUtil.getRelationId().toString().compareTo(value.relationId) == 0) {
            // An empty ruleId means there is nothing to sync, so the event is ignored.
            value.ruleId.isEmpty().not().let { isSync ->
                if (isSync) {
                    L.i("Scene", "relationId: ${value.relationId} gwId syncing...")
                    model.loadSceneDetailForce(value.ruleId)
                }
            }
        }
    }
}
