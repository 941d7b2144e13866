package com.calverex.smart.scene.action.push

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.scene.core.domain.action.LoadMobilePushUseCase
import com.calverex.smart.scene.core.domain.action.LoadMobileStatusUseCase
import com.calverex.smart.scene.core.domain.action.LoadPushListUseCase
import com.calverex.smart.scene.core.domain.action.LoadSmsPushUseCase
import com.calverex.smart.scene.core.domain.action.LoadSmsStatusUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.pushTypeArray
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The "message push" action of the edited scene: which of the app push, the phone call and the SMS
 * notify the user. Phone calls and SMS are paid packages; one that is not in force can't be chosen,
 * and the page offers the shopping service instead.
 */
class MessagePushViewModel @Inject constructor(
    private val loadPushListUseCase: LoadPushListUseCase,
    private val updateEditActionUseCase: UpdateEditActionUseCase,
    private val loadMobilePushUseCase: LoadMobilePushUseCase,
    private val loadSmsPushUseCase: LoadSmsPushUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val loadMobileStatusUseCase: LoadMobileStatusUseCase,
    private val loadSmsStatusUseCase: LoadSmsStatusUseCase,
) : ViewModel() {
    private val _checked = MutableStateFlow<Set<String>>(emptySet())
    /** The push kinds chosen (action executors of pushTypeArray). */
    val checked: StateFlow<Set<String>> = _checked

    private val _packages = MutableStateFlow<Map<String, AlarmTimesCount>>(emptyMap())
    /** The paid packages by executor ("mobileVoiceSend", "smsSend"), once the account's are read. */
    val packages: StateFlow<Map<String, AlarmTimesCount>> = _packages

    private val _needService = Channel<String>(Channel.UNLIMITED)
    /** A paid push kind that was picked while its package is not in force. */
    val needService: Flow<String> = _needService.receiveAsFlow()

    /** Starts with the given kinds, or with those the edited scene already has; reads the packages. */
    fun load(pushTypes: Array<String>?) {
        _checked.value = pushTypes?.filter { it in pushTypeArray }?.toSet() ?: loadPushListUseCase(Unit).toSet()
        viewModelScope.launch {
            val mobile = loadMobilePushUseCase(Unit).data
            val sms = loadSmsPushUseCase(Unit).data
            _packages.value = listOfNotNull(mobile?.let { MOBILE to it }, sms?.let { SMS to it }).toMap()
        }
    }

    /** Picks or drops a kind; a paid kind is picked only while its package is in force. */
    fun toggle(actionExecutor: String) {
        if (actionExecutor in _checked.value) {
            _checked.value = _checked.value - actionExecutor
            return
        }
        viewModelScope.launch {
            val inForce = when (actionExecutor) {
                MOBILE -> loadMobileStatusUseCase(Unit)
                SMS -> loadSmsStatusUseCase(Unit)
                else -> true
            }
            if (inForce) _checked.value = _checked.value + actionExecutor else _needService.trySend(actionExecutor)
        }
    }

    /**
     * Puts the chosen kinds in the edited scene in place of its push actions (keeping those it had),
     * in the order of pushTypeArray; none chosen removes them.
     */
    suspend fun save() {
        val present = loadEditSceneUseCase(Unit).first().data?.actions.orEmpty()
        val actions = pushTypeArray.filter { it in _checked.value }.map { executor ->
            present.firstOrNull { it.actionExecutor == executor } ?: SceneAction().apply { actionExecutor = executor }
        }
        updateEditActionUseCase(actions to null)
    }

    companion object {
        const val APP_PUSH = "appPushTrigger"
        const val MOBILE = "mobileVoiceSend"
        const val SMS = "smsSend"
    }
}
