/*
 * Holds the scene being edited for the extension screens, plus the icons and colours a look can
 * take. sceneDetail turns the edit-scene use case's stream into a StateFlow that starts collecting
 * at once and is null until the first value. loadExtInfo hands each scene to an ExtInfoCollector
 * built on this view model. loadIconStyle generates and then loads the icon style into sceneStyle.
 * updateSceneExtCondition calls its use case directly.
 */
package com.calverex.smart.scene.construct.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.core.domain.edit.ExtConditionParams
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase
import com.calverex.smart.scene.core.domain.extension.GenerateIconStyleUseCase
import com.calverex.smart.scene.core.domain.extension.LoadIconStyleUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.edit.SceneStyle
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The extension info of the scene being edited (name, look, effective period, on top, condition
 * match), and the icons and colours its look can take.
 */
class SceneExtensionInfoViewModel @Inject constructor(
    loadEditSceneUseCase: LoadEditSceneUseCase,
    private val updateSceneExtConditionUseCase: UpdateSceneExtConditionUseCase,
    private val generateIconStyleUseCase: GenerateIconStyleUseCase,
    private val loadIconStyleUseCase: LoadIconStyleUseCase,
) : ViewModel() {
    /**
     * Eagerly keeps the upstream collected for the whole life of viewModelScope, even with no
     * subscribers.
     */
    val sceneDetail: StateFlow<NormalScene?> =
        loadEditSceneUseCase(Unit).map { it.data }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    internal val _extConditionParams = MutableStateFlow<ExtConditionParams?>(null)
    val extConditionParams: StateFlow<ExtConditionParams?> = _extConditionParams

    private val _sceneStyle = MutableStateFlow<SceneStyle?>(null)
    val sceneStyle: StateFlow<SceneStyle?> = _sceneStyle

    /** Follows the edited scene's extension info until the view model is cleared. */
    fun loadExtInfo() {
        // Each call starts another collection that lasts until the view model is cleared, so
        // calling twice runs two collectors.
        viewModelScope.launch { sceneDetail.collect(ExtInfoCollector(this@SceneExtensionInfoViewModel)) }
    }

    fun loadIconStyle() {
        viewModelScope.launch {
            // Generation is awaited first, so loading starts only after it has returned.
            generateIconStyleUseCase(Unit)
            _sceneStyle.value = loadIconStyleUseCase(Unit).data
        }
    }

    /**
     * No coroutine is launched here. The caller gets whatever the use case returns.
     */
    fun updateSceneExtCondition(params: ExtConditionParams) = updateSceneExtConditionUseCase(params)
}
