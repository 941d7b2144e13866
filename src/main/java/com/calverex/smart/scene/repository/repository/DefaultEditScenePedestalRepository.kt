/*
 * Holds the scene being edited and a separate working list of its status conditions as state
 * flows, and applies edits to them. Each action or condition edit copies the current list, changes
 * the copy, wraps it in a new NormalScene built from the old one and publishes that, so collectors
 * receive a new value. Several edits also send the new scene through a conflated channel exposed
 * as nameEvent. setEditScene loads the scene and its status conditions; edits made before that
 * start from an empty NormalScene, and status condition edits touch only their own flow.
 */
package com.calverex.smart.scene.repository.repository

import com.alibaba.fastjson.JSON
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.StatusConditions
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.constant.automationTypeArray
import com.calverex.smart.scene.model.constant.pushTypeArray
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Marked as a singleton for injection, so every user of one injector shares this edit state.
 */
@Singleton
class DefaultEditScenePedestalRepository @Inject constructor() :
    EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene> {

    private val _editScene = MutableStateFlow<NormalScene?>(null)
    override val editScene: StateFlow<NormalScene?>
        get() = _editScene

    private val _editStatusConditions = MutableStateFlow<StatusConditions<SceneCondition>?>(null)
    override val editStatusConditions: StateFlow<StatusConditions<SceneCondition>?>
        get() = _editStatusConditions

    /**
     * CONFLATED keeps only the newest unreceived scene, so trySend never fails for lack of
     * capacity, and a slow collector skips straight to the latest value.
     */
    private val _updateNameEvent = Channel<Result<NormalScene>>(Channel.CONFLATED)
    override val nameEvent: Flow<Result<NormalScene>> = _updateNameEvent.receiveAsFlow()
    /**
     * Exposes the same MutableStateFlow as editScene, so writes through it skip hasChange and
     * nameEvent.
     */
    override val internalEditScene: MutableStateFlow<NormalScene?>
        get() = _editScene

    override var hasChange: Boolean = false

    /**
     * A null scene clears hasChange; a non-null one keeps whatever value hasChange already had.
     */
    override fun setEditScene(normalScene: NormalScene?) {
        if (normalScene == null) {
            hasChange = false
        }
        _editScene.value = normalScene
        _editStatusConditions.value =
            normalScene?.statusConditions?.let { StatusConditions(it) }
        L.d(
            EDIT_SCENE_TAG,
            "hasChange: $hasChange, setEditScene: ${JSON.toJSONString(_editScene.value)}"
        )
    }

    /**
     * Rebuilds the status condition list from the current scene, dropping edits made through the
     * status condition methods.
     */
    override fun resetEditStatusConditions() {
        val oldScene = _editScene.value
        _editStatusConditions.value =
            oldScene?.statusConditions?.let { StatusConditions(it) }
        L.d(
            EDIT_SCENE_TAG,
            "resetEditStatusConditions: ${JSON.toJSONString(_editStatusConditions.value)}"
        )
    }

    /**
     * With a null or -1 index the whole list is appended; otherwise only sceneActions[0] is used,
     * so that list must not be empty.
     */
    override fun updateAction(sceneActions: List<SceneAction>, index: Int?) {
        L.d(EDIT_SCENE_TAG, "updateAction")
        hasChange = true
        val oldScene = _editScene.value
        val actions: MutableList<SceneAction> =
            oldScene?.actions?.toMutableList() ?: mutableListOf()
        if (index == null || index == -1) {
            if (actions.isNotEmpty()) {
                // New actions that are all of one kind replace the existing actions of that kind
                when {
                    // The first matching branch wins. An empty sceneActions makes every all()
                    // true, so it takes this branch. Example: existing [push A, device B] plus new
                    // [push C] gives [device B, push C]. A mix of kinds removes nothing.
                    sceneActions.all { it.actionExecutor in pushTypeArray } -> {
                        actions.removeAll { it.actionExecutor in pushTypeArray }
                    }

                    sceneActions.all { it.actionExecutor == "ruleTrigger" } -> {
                        actions.removeAll { it.actionExecutor == "ruleTrigger" }
                    }

                    sceneActions.all { it.actionExecutor == "ruleLightTrigger" } -> {
                        actions.removeAll { it.actionExecutor == "ruleLightTrigger" }
                    }

                    sceneActions.all { it.actionExecutor in automationTypeArray } -> {
                        actions.removeAll { it.actionExecutor in automationTypeArray }
                    }

                    sceneActions.all { it.actionExecutor == "armedState" } -> {
                        actions.removeAll { it.actionExecutor == "armedState" }
                    }

                    else -> {}
                }
            }
            actions.addAll(sceneActions)
        } else if (index > -1 && (actions.isNotEmpty() && actions.size - 1 >= index)) {
            actions[index] = sceneActions[0]
        } else {
            actions.add(sceneActions[0])
        }
        // A new scene object is built instead of mutating the old one, so editScene gets a fresh
        // value. A scene created from scratch is not sticky.
        val newScene =
            if (oldScene == null) NormalScene().apply { isStickyOnTop = false } else NormalScene(
                oldScene
            )
        newScene.actions = actions
        _editScene.value = newScene
        _updateNameEvent.trySend(Result.Success(newScene))
    }

    override fun updateCondition(sceneConditions: SceneCondition, index: Int?) {
        L.d(EDIT_SCENE_TAG, "updateCondition")
        hasChange = true
        val oldScene = _editScene.value
        val conditions: MutableList<SceneCondition> =
            oldScene?.conditions?.toMutableList() ?: mutableListOf()
        // Without a scene the genre starts at 0 and stickiness at false. Only the append path
        // below changes them.
        var ruleGenre = oldScene?.ruleGenre ?: 0
        var isStickyOnTop = oldScene?.isStickyOnTop ?: false
        // An out-of-range index is treated like no index and appends. Example with 2 conditions:
        // index 1 replaces, index 2 appends.
        if (index == null || index <= -1 || conditions.isEmpty() || conditions.size - 1 < index) {
            // Only one condition of entity type 10 is kept
            if (sceneConditions.entityType == 10) {
                conditions.removeAll { it.entityType == 10 }
            }
            // Entity type 99 makes the scene a manual one
            if (sceneConditions.entityType == 99) {
                // Each appended condition decides the genre: type 99 makes the scene manual and
                // sticky, and any other type makes it an automation that is not sticky.
                ruleGenre = SceneType.SCENE_TYPE_MANUAL.type
                isStickyOnTop = true
            } else {
                ruleGenre = SceneType.SCENE_TYPE_AUTOMATION.type
                isStickyOnTop = false
            }
            conditions.add(sceneConditions)
        } else {
            // The replaced condition's condType, when set, is carried over to the new condition.
            conditions[index].condType?.let {
                sceneConditions.condType = it
            }
            conditions[index] = sceneConditions
        }

        val newScene =
            if (oldScene == null) NormalScene() else NormalScene(oldScene)
        newScene.conditions = conditions
        newScene.ruleGenre = ruleGenre
        newScene.isStickyOnTop = isStickyOnTop
        _editScene.value = newScene
        _updateNameEvent.trySend(Result.Success(newScene))
    }

    /**
     * remove() drops only the first equal action. When none matches, hasChange is still set but no
     * scene is published. This method never sends a name event.
     */
    override fun removeAction(action: SceneAction) {
        L.d(EDIT_SCENE_TAG, "removeAction")
        hasChange = true
        val oldScene = _editScene.value
        val actions: MutableList<SceneAction> =
            oldScene?.actions?.toMutableList() ?: mutableListOf()
        if (actions.remove(action)) {
            val newScene =
                if (oldScene == null) NormalScene().apply { isStickyOnTop = false } else NormalScene(
                    oldScene
                )
            newScene.actions = actions
            _editScene.value = newScene
        } else {
            L.e(
                EDIT_SCENE_TAG,
                "removeAction: ${action.id} | ${action.actionDisplay ?: action.entityName} failed."
            )
        }
    }

    /**
     * Assigns the list on the current scene object in place, so no new value reaches editScene
     * collectors. An empty list returns early after hasChange is already set.
     */
    override fun sortAction(sortActions: List<SceneAction>) {
        L.d(EDIT_SCENE_TAG, "sortAction")
        hasChange = true
        if (sortActions.isEmpty()) return
        val oldScene = _editScene.value
        oldScene?.actions = sortActions
    }

    /**
     * Like removeAction, a missing condition only logs, and no name event is sent.
     */
    override fun removeCondition(condition: SceneCondition) {
        L.d(EDIT_SCENE_TAG, "removeCondition")
        hasChange = true
        val oldScene = _editScene.value
        val conditions: MutableList<SceneCondition> =
            oldScene?.conditions?.toMutableList() ?: mutableListOf()
        var ruleGenre = oldScene?.ruleGenre ?: 0
        var isStickyOnTop = oldScene?.isStickyOnTop ?: false
        if (conditions.remove(condition)) {
            // No conditions left, or only one of entity type 99: the scene becomes manual
            if (conditions.size == 0 || (conditions.size == 1 && conditions[0].entityType == 99)) {
                ruleGenre = SceneType.SCENE_TYPE_MANUAL.type
                isStickyOnTop = true
            }
            val newScene =
                if (oldScene == null) NormalScene() else NormalScene(oldScene)
            newScene.conditions = conditions
            newScene.ruleGenre = ruleGenre
            newScene.isStickyOnTop = isStickyOnTop
            _editScene.value = newScene
        } else {
            L.e(
                EDIT_SCENE_TAG,
                "removeCondition:  ${condition.id} | ${condition.exprDisplay ?: condition.entityName} failed."
            )
        }
    }

    /**
     * Replaces the whole action list without the per-kind merging done in updateAction.
     */
    override fun updateActionList(sceneActions: List<SceneAction>) {
        L.d(EDIT_SCENE_TAG, "updateActionList")
        hasChange = true
        val oldScene = _editScene.value
        val newScene =
            if (oldScene == null) NormalScene().apply { isStickyOnTop = false } else NormalScene(
                oldScene
            )
        newScene.actions = sceneActions
        _editScene.value = newScene
        _updateNameEvent.trySend(Result.Success(newScene))
    }

    /**
     * Changes only the status condition flow; hasChange and the scene stay as they are.
     */
    override fun removeStatusCondition(statusConditions: SceneCondition) {
        L.d(EDIT_SCENE_TAG, "removeStatusCondition")
        val oldScene = _editStatusConditions.value
        val conditions: MutableList<SceneCondition> =
            oldScene?.conditions?.toMutableList() ?: mutableListOf()
        if (conditions.remove(statusConditions)) {
            val newScene = StatusConditions(conditions)
            L.d(EDIT_SCENE_TAG, "removeStatusCondition, ori: ${Integer.toHexString(System.identityHashCode(_editStatusConditions.value))}, copy: ${Integer.toHexString(System.identityHashCode(newScene))}")
            _editStatusConditions.value = newScene
        } else {
            L.e(
                EDIT_SCENE_TAG,
                "removeStatusCondition:  ${statusConditions.id} | ${statusConditions.exprDisplay ?: statusConditions.entityName} failed."
            )
        }
    }

    /**
     * An index of null or -1 or below appends. An in-range index replaces the entry and keeps its
     * condType. An index past the end changes nothing, yet a new StatusConditions holding the same
     * list is still published. Example with 2 entries: index 5 republishes them unchanged.
     */
    override fun updateStatusCondition(statusConditions: SceneCondition, index: Int?) {
        val oldScene = _editStatusConditions.value
        val conditions: MutableList<SceneCondition> =
            oldScene?.conditions?.toMutableList() ?: mutableListOf()
        // isWeather is only logged.
        val isWeather = statusConditions.entityType in listOf(3, 16)
        L.d(EDIT_SCENE_TAG, "updateStatusCondition, isWeather: $isWeather, index: $index")
        if (index == null || index <= -1) {
            conditions.add(statusConditions)
        } else if (conditions.size - 1 >= index) {
            conditions[index].condType?.let {
                statusConditions.condType = it
            }
            conditions[index] = statusConditions
        }
        val newScene = StatusConditions(conditions)
        L.d(EDIT_SCENE_TAG, "updateStatusCondition, ori: ${Integer.toHexString(System.identityHashCode(_editStatusConditions.value))}, copy: ${Integer.toHexString(System.identityHashCode(newScene))}")
        _editStatusConditions.value = newScene
    }

    companion object {
        const val EDIT_SCENE_TAG = "EditScene"
    }
}
