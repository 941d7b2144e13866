package com.calverex.smart.scene.pedestal.repo.api

import com.calverex.smart.scene.model.StatusConditions
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The scene being created or edited (S), with its conditions (C) and actions (A), and its status
 * conditions edited on their own copy.
 */
interface EditScenePedestalRepository<C, A, S> {
    val editScene: StateFlow<S?>
    val editStatusConditions: StateFlow<StatusConditions<C>?>
    /** The scene after each change that may call for a new generated name. */
    val nameEvent: Flow<Result<S>>
    val internalEditScene: MutableStateFlow<S?>
    var hasChange: Boolean

    fun setEditScene(normalScene: S?)
    fun resetEditStatusConditions()
    fun updateAction(sceneActions: List<A>, index: Int?)
    fun updateCondition(sceneConditions: C, index: Int?)
    fun removeAction(action: A)
    fun sortAction(sortActions: List<A>)
    fun removeCondition(condition: C)
    fun updateActionList(sceneActions: List<A>)
    fun removeStatusCondition(statusConditions: C)
    fun updateStatusCondition(statusConditions: C, index: Int?)
}
