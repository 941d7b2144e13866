package com.calverex.smart.scene.action.delay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A delay action of the edited scene: how long (hours, minutes, seconds) the actions after it
 * wait.
 */
class DelayViewModel @Inject constructor(
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val updateEditActionUseCase: UpdateEditActionUseCase,
) : ViewModel() {
    private val _delay = MutableStateFlow(Triple(0, 0, 0))
    val delay: StateFlow<Triple<Int, Int, Int>> = _delay

    private var editIndex: Int? = null

    /** Shows the delay action at the index of the edited scene (none or -1: a new delay). */
    fun loadDelay(index: Int?) {
        val idx = index?.takeIf { it >= 0 } ?: return
        viewModelScope.launch {
            val action = loadEditSceneUseCase(Unit).first().data?.actions?.getOrNull(idx)
                ?.takeIf { it.actionExecutor == DELAY } ?: return@launch
            editIndex = idx
            val property = action.executorProperty.orEmpty()
            fun part(key: String) = property[key]?.toString()?.toIntOrNull() ?: 0
            _delay.value = Triple(part("hours"), part("minutes"), part("seconds"))
        }
    }

    fun updateDelay(hours: Int, minutes: Int, seconds: Int) {
        _delay.value = Triple(hours, minutes, seconds)
    }

    /** Adds the delay to the edited scene's actions, or replaces the one being edited. */
    fun saveDelay() {
        val (hours, minutes, seconds) = _delay.value
        val action = SceneAction().apply {
            actionExecutor = DELAY
            executorProperty = mapOf("hours" to hours.toString(), "minutes" to minutes.toString(), "seconds" to seconds.toString())
        }
        updateEditActionUseCase(listOf(action) to editIndex)
    }

    private companion object {
        const val DELAY = "delay"
    }
}
