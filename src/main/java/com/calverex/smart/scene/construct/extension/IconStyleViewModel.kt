/*
 * Holds the offered scene styles and the chosen icon and colour as state flows for a screen to
 * observe. loadIconStyle starts a coroutine in viewModelScope that runs the generate use case and
 * then the load use case. A successful result is published to the style flow. A failed one sends
 * true on a conflated channel that is exposed as a flow.
 */
package com.calverex.smart.scene.construct.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.core.domain.extension.GenerateIconStyleUseCase
import com.calverex.smart.scene.core.domain.extension.LoadIconStyleUseCase
import com.calverex.smart.scene.model.edit.SceneStyle
import com.calverex.smart.scene.model.result.data
import com.calverex.smart.scene.model.result.succeeded
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The look of a scene: the icons and colours offered (generated first, then loaded), and the icon
 * and colour chosen.
 */
class IconStyleViewModel @Inject constructor(
    private val loadIconStyleUseCase: LoadIconStyleUseCase,
    private val generateIconStyleUseCase: GenerateIconStyleUseCase,
) : ViewModel() {
    fun getLoadFailed(): Flow<Boolean> {
        return loadFailed
    }

    /**
     * Conflated, so only the latest failure signal waits for a collector, and receiveAsFlow hands
     * each value to just one collector.
     */
    private val _loadFailed: Channel<Boolean> = Channel(Channel.CONFLATED)
    private val loadFailed = _loadFailed.receiveAsFlow()

    fun getSceneStyle(): StateFlow<SceneStyle?> {
        return sceneStyle
    }

    /**
     * Stays null until a load succeeds.
     */
    private val _sceneStyle = MutableStateFlow<SceneStyle?>(null)
    private val sceneStyle: StateFlow<SceneStyle?> = _sceneStyle

    private val _icon = MutableStateFlow<String?>(null)
    val icon: StateFlow<String?> = _icon

    private val _color = MutableStateFlow<String?>(null)
    val color: StateFlow<String?> = _color

    /** Chooses the icon and colour (hex, without '#'); null keeps the current one. */
    fun choose(icon: String?, color: String?) {
        icon?.let { _icon.value = it }
        color?.let { _color.value = it }
    }

    suspend fun loadIconStyle() {
        // launch returns at once, so the suspending caller does not wait for the load, and the
        // work is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Generation always runs before loading; its result is not checked, so loading
            // proceeds regardless.
            generateIconStyleUseCase.invoke(Unit)
            loadIconStyleUseCase.invoke(Unit).let { result ->
                if (!result.succeeded) {
                    _loadFailed.trySend(true)
                } else {
                    _sceneStyle.emit(result.data)
                }
            }
        }
    }
}
