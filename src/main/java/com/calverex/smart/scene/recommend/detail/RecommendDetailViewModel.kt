package com.calverex.smart.scene.recommend.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.action.push.MessagePushViewModel
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.action.LoadMobileStatusUseCase
import com.calverex.smart.scene.core.domain.action.LoadPushListUseCase
import com.calverex.smart.scene.core.domain.action.LoadSmsStatusUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionAllUseCase
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.GetEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveActionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadDeviceRecommendDetailUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadOemProductUrlUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadProductUrlUseCase
import com.calverex.smart.scene.core.domain.recommend.RecommendDetailParams
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListParams
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.SaveRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.UnifiedDislikeRecommendUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A recommended scene: shown as the scene it proposes, which the user may trim (drop an action,
 * change its message push) and save as a scene of the current home, or dislike. While it is shown
 * it is the edited scene. A paid notice (phone call, SMS) whose package is not in force is marked
 * on its action and keeps the scene from being saved.
 */
class RecommendDetailViewModel @Inject constructor(
    private val saveRecommendUseCase: SaveRecommendUseCase,
    private val unifiedDislikeRecommendUseCase: UnifiedDislikeRecommendUseCase,
    private val loadDeviceRecommendDetailUseCase: LoadDeviceRecommendDetailUseCase,
    private val loadPushListUseCase: LoadPushListUseCase,
    private val refreshUnifiedRecommendListUseCase: RefreshUnifiedRecommendListUseCase,
    private val loadOemProductUrlUseCase: LoadOemProductUrlUseCase,
    private val loadProductUrlUseCase: LoadProductUrlUseCase,
    private val loadMobileStatusUseCase: LoadMobileStatusUseCase,
    private val loadSmsStatusUseCase: LoadSmsStatusUseCase,
    private val updateEditSceneUseCase: UpdateEditSceneUseCase,
    loadEditSceneUseCase: LoadEditSceneUseCase,
    loadConditionAllUseCase: LoadConditionAllUseCase,
    private val clearEditSceneUseCase: ClearEditSceneUseCase,
    private val updateEditActionUseCase: UpdateEditActionUseCase,
    private val removeActionUseCase: RemoveActionUseCase,
    private val getEditSceneUseCase: GetEditSceneUseCase,
) : ViewModel() {
    sealed class Event {
        /** The home has no such recommendation, and none was handed over. */
        object NotFound : Event()
        data class Saved(val scene: NormalScene) : Event()
        object Disliked : Event()
        data class SaveFailed(val message: String?) : Event()
        /** A paid notice of the scene can't be sent: its package is to be bought first. */
        data class NeedService(val actionExecutor: String) : Event()
        /** The shop page of a device the home lacks (null: no shop sells it). */
        data class ProductPage(val url: String?) : Event()
    }

    /** The recommended scene as the user has it (null until it is loaded). */
    val scene: Flow<NormalScene?> = loadEditSceneUseCase(Unit).map { it.data }

    private val _event = Channel<Event>(Channel.UNLIMITED)
    val event: Flow<Event> = _event.receiveAsFlow()

    private var recommendId: String? = null

    /**
     * Shows the recommendation of the id, else the one handed over; [serviceName] names a paid
     * notice kind for the mark on its action ("Open <name>").
     */
    fun load(recommendId: String?, recommendScene: RecommendScene?, serviceName: (String) -> String) {
        this.recommendId = recommendId ?: recommendScene?.recommendId ?: recommendScene?.id?.toString()
        viewModelScope.launch {
            val result = loadDeviceRecommendDetailUseCase(RecommendDetailParams(RelationUtil.currentRelationId, recommendId, recommendScene))
            if (result !is Result.Success) {
                _event.trySend(Event.NotFound)
                return@launch
            }
            updateEditSceneUseCase(result.data)
            val unpaid = loadPushListUseCase(Unit).filterNot { inForce(it) }
            getEditSceneUseCase(Unit)?.actions?.forEachIndexed { index, action ->
                val executor = action.actionExecutor ?: return@forEachIndexed
                if (executor in unpaid) {
                    val key = if (executor == MessagePushViewModel.MOBILE) "voice_package_has_expired" else "package_has_expired"
                    action.actionDisplayNew = action.actionDisplayNew.orEmpty() + (key to listOf(serviceName(executor)))
                    updateEditActionUseCase(listOf(action) to index)
                }
            }
        }
    }

    /** The message push kinds the scene has now, for the push page. */
    fun pushKinds(): Array<String> = loadPushListUseCase(Unit).toTypedArray()

    fun removeAction(position: Int) {
        getEditSceneUseCase(Unit)?.actions?.getOrNull(position)?.let { removeActionUseCase(it) }
    }

    /** Saves the scene as the home's, unless a paid notice of it can't be sent; the recommendations are fetched again. */
    fun save() {
        viewModelScope.launch {
            val scene = getEditSceneUseCase(Unit) ?: return@launch
            loadPushListUseCase(Unit).firstOrNull { !inForce(it) }?.let {
                _event.trySend(Event.NeedService(it))
                return@launch
            }
            val relationId = RelationUtil.currentRelationId
            when (val saved = saveRecommendUseCase(relationId to scene)) {
                is Result.Success -> {
                    refreshUnifiedRecommendListUseCase(RefreshRecommendListParams(relationId))
                    clearEditSceneUseCase(Unit)
                    _event.trySend(Event.Saved(saved.data))
                }
                is Result.Error -> _event.trySend(Event.SaveFailed(saved.exception.message))
                Result.Loading -> Unit
            }
        }
    }

    /** Drops the recommendation from the home's and leaves it. */
    fun dislike() {
        viewModelScope.launch {
            recommendId?.let { unifiedDislikeRecommendUseCase(RelationUtil.currentRelationId, it) }
            clearEditSceneUseCase(Unit)
            _event.trySend(Event.Disliked)
        }
    }

    /** Finds the page that sells the product: the app maker's own shop first, then the platform's. */
    fun shoppingDevice(productId: String) {
        viewModelScope.launch {
            _event.trySend(Event.ProductPage(loadOemProductUrlUseCase(productId) ?: loadProductUrlUseCase(productId)))
        }
    }

    private suspend fun inForce(pushKind: String): Boolean = when (pushKind) {
        MessagePushViewModel.MOBILE -> loadMobileStatusUseCase(Unit)
        MessagePushViewModel.SMS -> loadSmsStatusUseCase(Unit)
        else -> true
    }
}
