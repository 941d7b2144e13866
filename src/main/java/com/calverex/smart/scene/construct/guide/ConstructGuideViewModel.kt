package com.calverex.smart.scene.construct.guide

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.aircraft.SceneConditionExtPlugUtil
import com.calverex.smart.scene.business.extensions.getDefaultConditionMap
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.core.domain.condition.LoadConditionAllUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionItemUseCase
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneCreateLimitUseCase
import com.calverex.smart.scene.core.domain.edit.RefreshSecuritySwitchUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase
import com.calverex.smart.scene.model.condition.ConditionItem
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import com.calverex.smart.scene.repository.util.RelationUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Where the guide goes next. */
sealed class GuideNavigation {
    /** The condition page of the kind, which puts its condition into the edited scene. */
    data class CreateCondition(val type: Int) : GuideNavigation()

    /** The scene detail page, with the scene the guide started. */
    object SceneDetail : GuideNavigation()
}

/**
 * The "create scene" guide: a new scene starts either as tap-to-run or from a kind of condition
 * (an automation), then is edited on the scene detail page. A home that already holds its most
 * scenes gets no new one.
 */
class ConstructGuideViewModel @Inject constructor(
    loadRecommendListUseCase: LoadRecommendListUseCase,
    loadConditionItemUseCase: LoadConditionItemUseCase,
    loadConditionAllUseCase: LoadConditionAllUseCase,
    refreshSecuritySwitchUseCase: RefreshSecuritySwitchUseCase,
    private val loadSceneCreateLimitUseCase: LoadSceneCreateLimitUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val updateEditConditionUseCase: UpdateEditConditionUseCase,
    private val clearEditSceneUseCase: ClearEditSceneUseCase,
    private val context: Context,
) : ViewModel() {
    /** The kinds of condition an automation can start from (a registered plug-in may rewrite them). */
    private val _conditionItemList = MutableStateFlow<List<ConditionItem>>(emptyList())
    val conditionItemList: StateFlow<List<ConditionItem>> = _conditionItemList

    /** False once the home is known to hold its most scenes. */
    private val _canCreate = MutableStateFlow(true)
    val canCreate: StateFlow<Boolean> = _canCreate

    private val _navigation = Channel<GuideNavigation>(Channel.UNLIMITED)
    val navigation: Flow<GuideNavigation> = _navigation.receiveAsFlow()

    private var conditionJob: Job? = null

    fun loadConditionItemList() {
        val items = getDefaultConditionMap().values.toList()
        _conditionItemList.value = SceneConditionExtPlugUtil.mConditionListContainer?.getSceneConditionList(items) ?: items
    }

    /** Asks the cloud how many scenes the home holds; an unanswered question lets the user go on. */
    fun checkCreateLimit() {
        viewModelScope.launch {
            val result = loadSceneCreateLimitUseCase(RelationUtil.relationId)
            if (result is Result.Success) _canCreate.value = result.data
        }
    }

    /** Starts a tap-to-run scene: a new scene with the tap-to-run condition, then its detail page. */
    fun createManual() {
        if (!_canCreate.value) return
        conditionJob?.cancel()
        clearEditSceneUseCase(Unit)
        val manual = SceneCondition().apply {
            entityType = ENTITY_TYPE_MANUAL
            entityName = context.getString(R.string.scene_construct_manual)
            exprDisplay = entityName
        }
        updateEditConditionUseCase(manual to null)
        _navigation.trySend(GuideNavigation.SceneDetail)
    }

    /**
     * Starts an automation from a kind of condition: a new, empty scene and the condition's page.
     * Once that page puts its condition in, the scene's detail page follows.
     */
    fun createAutomation(item: ConditionItem) {
        if (!_canCreate.value || item.disable == true) return
        conditionJob?.cancel()
        clearEditSceneUseCase(Unit)
        conditionJob = viewModelScope.launch {
            loadEditSceneUseCase(Unit).first { !it.data?.conditions.isNullOrEmpty() }
            _navigation.send(GuideNavigation.SceneDetail)
        }
        _navigation.trySend(GuideNavigation.CreateCondition(item.type))
    }

    companion object {
        /** The condition that makes a scene tap-to-run. */
        const val ENTITY_TYPE_MANUAL = 99
    }
}
