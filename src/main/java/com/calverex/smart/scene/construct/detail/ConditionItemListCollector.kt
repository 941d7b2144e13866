/*
 * Turns a result holding condition type codes into the condition items offered for a scene and
 * pushes them into the view model's condition item flow. Codes that the default condition map
 * lacks are dropped. A loaded scene detail builds the final list from the kept codes, and an
 * installed extension container may rewrite it.
 */
package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.business.aircraft.SceneConditionExtPlugUtil
import com.calverex.smart.scene.business.extensions.constructDetailConditions
import com.calverex.smart.scene.business.extensions.getDefaultConditionMap
import com.calverex.smart.scene.model.condition.ConditionItem
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import kotlinx.coroutines.flow.FlowCollector

internal class ConditionItemListCollector(
    private val isSupportGeofence: Boolean,
    private val model: NormalSceneDetailViewModel
) : FlowCollector<Result<List<Int>>> {
    override suspend fun emit(value: Result<List<Int>>) {
        val typeList: MutableList<Int> = value.data?.toMutableList() ?: mutableListOf()
        // A code already in the list is added again, which is harmless because only membership is
        // checked below.
        if (isSupportGeofence) {
            // geofence condition type
            typeList.add(10)
        }
        val conditionItemMap: Map<Int, ConditionItem> = getDefaultConditionMap()
        val filterMap = mutableMapOf<Int, ConditionItem>()
        // Output order follows the default map's iteration order, not the order of the incoming
        // codes.
        for (item in conditionItemMap) {
            if (typeList.contains(item.key)) {
                filterMap[item.key] = item.value
            }
        }
        val result: List<ConditionItem> = filterMap.values.toList()
        val selectedConditionTypeList: List<Int> = filterMap.keys.toList()
        // Until a scene detail is loaded, the filtered default items are used as they are.
        val conditionList = model._sceneDetail.value?.constructDetailConditions(selectedConditionTypeList)
            ?: result
        // With no extension container set, the list passes through unchanged.
        model._conditionItemList.emit(
            SceneConditionExtPlugUtil.mConditionListContainer?.getSceneConditionList(
                conditionList
            ) ?: conditionList
        )
    }
}
