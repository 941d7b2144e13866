package com.calverex.smart.scene.record.exception

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.calverex.smart.scene.core.domain.log.SceneLogDetailUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogDetailWithEventIdUseCase
import com.calverex.smart.scene.model.log.LogDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * What each member of one action of a logged scene run did, from the run's kept details.
 */
@HiltViewModel
class ExceptionDetailViewModel @Inject constructor(
    private val sceneLogDetailUseCase: SceneLogDetailUseCase,
    private val sceneLogDetailWithEventIdUseCase: SceneLogDetailWithEventIdUseCase,
) : ViewModel() {
    private val _detailList = MutableStateFlow<List<LogDetail>>(emptyList())
    val detailList: StateFlow<List<LogDetail>> = _detailList

    /** Without the run's event id, the latest kept detail of the action is shown. */
    fun loadDetailList(actionId: String, eventId: String?) {
        viewModelScope.launch {
            _detailList.value = if (eventId == null) sceneLogDetailUseCase(actionId)
            else sceneLogDetailWithEventIdUseCase(actionId to eventId)
        }
    }
}
