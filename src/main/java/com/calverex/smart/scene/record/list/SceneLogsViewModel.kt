package com.calverex.smart.scene.record.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.TimeUtil
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailParam
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogDetailListUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogsIncludeLocalListUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogsParam
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.log.ExecuteLogDetail
import com.calverex.smart.scene.model.result.data
import com.calverex.smart.scene.repository.util.RelationUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The current home's scene log, page by page, newest first: each run a row, the first run of a
 * day heading that day. A run's detail is its scene and what each of its actions did.
 */
@HiltViewModel
class SceneLogsViewModel @Inject constructor(
    private val sceneLogsIncludeLocalListUseCase: SceneLogsIncludeLocalListUseCase,
    private val loadSceneDetailUseCase: LoadSceneDetailUseCase,
    private val sceneLogDetailListUseCase: SceneLogDetailListUseCase,
) : ViewModel() {
    private val _logList = MutableStateFlow<List<LogStatus>>(emptyList())
    val logList: StateFlow<List<LogStatus>> = _logList

    private val _hasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = _hasMore

    private val _sceneDetail = MutableStateFlow<NormalScene?>(null)
    val sceneDetail: StateFlow<NormalScene?> = _sceneDetail

    private val _logDetailList = MutableStateFlow<List<ExecuteLogDetail?>>(emptyList())
    val logDetailList: StateFlow<List<ExecuteLogDetail?>> = _logDetailList

    /** Loads the first page of the period (refresh) or the page after the rows shown. */
    fun loadLogList(startTime: Long, endTime: Long, refresh: Boolean) {
        viewModelScope.launch {
            val shown = if (refresh) emptyList() else _logList.value
            val last = shown.lastOrNull()
            val page = sceneLogsIncludeLocalListUseCase(
                SceneLogsParam(startTime, endTime, PAGE_SIZE, last?.eventId, last?.execTime)
            ).data ?: return@launch
            var previous = last
            _logList.value = shown + page.datas.map { item ->
                val sameDay = previous?.let { it.month == TimeUtil.format(item.execTime, "MM") && it.day == TimeUtil.format(item.execTime, "dd") } == true
                LogStatus(item, if (sameDay) LOG_TYPE_RUN else LOG_TYPE_DAY).also { previous = it }
            }
            _hasMore.value = page.datas.size == PAGE_SIZE
        }
    }

    /** A run opened from a message comes without its scene (sceneId null): only its actions load. */
    fun loadLogDetail(sceneId: String?, eventId: String) {
        viewModelScope.launch {
            sceneId?.let { _sceneDetail.value = loadSceneDetailUseCase(LoadSceneDetailParam(RelationUtil.relationId, it)).data }
            _logDetailList.value = sceneLogDetailListUseCase(eventId).data.orEmpty()
        }
    }

    companion object {
        const val PAGE_SIZE = 20

        /** The first run of its day: the row also shows the day. */
        const val LOG_TYPE_DAY = 0

        const val LOG_TYPE_RUN = 1
    }
}

