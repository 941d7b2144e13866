/*
 * Narrows the home's full scene list to one entity and splits the result in two. deviceScenes
 * keeps a scene when any of its actions or conditions carries the id set by init. The manual and
 * automation lists divide that result by whether a scene has conditions, so each kept scene lands
 * in exactly one of them.
 */
package com.calverex.smart.scene.home.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.home.LoadSceneAllListUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListByTypeUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate
import com.calverex.smart.scene.model.NormalScene
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The scenes of one device or group: the home's scenes whose actions or conditions name it,
 * tap-to-run scenes (no conditions) apart from automations.
 */
@HiltViewModel
class DeviceScenesVieModel @Inject constructor(
    private val loadSceneAllListUseCase: LoadSceneAllListUseCase,
    private val refreshNormalListByTypeUseCase: RefreshNormalListByTypeUseCase,
    private val refreshNormalListUseCase: RefreshNormalListUseCase,
    private val sceneOperateViewModelDelegate: SceneOperateViewModelDelegate,
) : ViewModel(), SceneOperateViewModelDelegate by sceneOperateViewModelDelegate {

    /**
     * Null until init runs; the filter lambda reads it at each emission, not when the flow is
     * built.
     */
    private var entityId: String? = null

    private val deviceScenes: Flow<List<NormalScene>>
        get() = loadSceneAllListUseCase(RelationUtil.currentRelationId).map { scenes ->
            scenes.filter { scene ->
                scene.actions.orEmpty().any { it.entityId == entityId } ||
                    scene.conditions.orEmpty().any { it.entityId == entityId }
            }
        }

    /**
     * A scene whose conditions are null or empty counts as tap-to-run: conditions [] put a scene
     * here, while a single condition sends it to automationScenes.
     */
    val manualScenes: Flow<List<NormalScene>>
        get() = deviceScenes.map { scenes -> scenes.filter { it.conditions.isNullOrEmpty() } }

    val automationScenes: Flow<List<NormalScene>>
        get() = deviceScenes.map { scenes -> scenes.filterNot { it.conditions.isNullOrEmpty() } }

    /** Shows the scenes of [deviceId], or of [groupId] when no device is given, fetched again. */
    fun init(deviceId: String?, groupId: String?) {
        // The device id wins: ("d1", "g1") gives "d1" and (null, "g1") gives "g1". With both null,
        // only actions or conditions whose entity id is null match.
        entityId = deviceId ?: groupId
        viewModelScope.launch { refreshNormalListUseCase(RelationUtil.currentRelationId) }
    }
}
