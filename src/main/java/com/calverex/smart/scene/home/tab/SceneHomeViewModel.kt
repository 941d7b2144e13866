package com.calverex.smart.scene.home.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailParam
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.home.DeleteDbSceneUseCase
import com.calverex.smart.scene.core.domain.home.LoadGuideBannerSceneUseCase
import com.calverex.smart.scene.core.domain.home.LoadGuideShownConfig
import com.calverex.smart.scene.core.domain.home.LoadIsSceneListEmpty
import com.calverex.smart.scene.core.domain.home.LoadSceneTabIconMore
import com.calverex.smart.scene.core.domain.home.LoadSceneTabUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase
import com.calverex.smart.scene.core.domain.home.SwitchDbAutomationUseCase
import com.calverex.smart.scene.core.domain.home.WriteGuideShownConfig
import com.calverex.smart.scene.core.domain.recommend.RefreshCollectListUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListParams
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase
import com.calverex.smart.scene.home.aircraft.SceneHomePlugUtil
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabContainer
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.ext.GuideBanner
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.theme.util.NightModeUtil
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The scene page: keeps the current home's lists, recommendations and collections fetched (when
 * the home changes, when its devices are ready, on pull-to-refresh), which tab shows, and the
 * page's one-time guide.
 */
class SceneHomeViewModel @Inject constructor(
    private val refreshNormalListUseCase: RefreshNormalListUseCase,
    private val refreshUnifiedRecommendListUseCase: RefreshUnifiedRecommendListUseCase,
    private val refreshCollectListUseCase: RefreshCollectListUseCase,
    private val switchDbAutomationUseCase: SwitchDbAutomationUseCase,
    private val deleteDbSceneUseCase: DeleteDbSceneUseCase,
    private val loadSceneDetailUseCase: LoadSceneDetailUseCase,
    private val loadSceneTabUseCase: LoadSceneTabUseCase,
    private val loadGuideShownConfig: LoadGuideShownConfig,
    private val writeGuideShownConfig: WriteGuideShownConfig,
    private val loadIsSceneListEmpty: LoadIsSceneListEmpty,
    private val loadSceneTabIconMore: LoadSceneTabIconMore,
    private val sceneService: ISceneService,
) : ViewModel() {

    /** Set by member injection, after the constructor. */
    @Inject
    lateinit var loadGuideBannerSceneUseCase: LoadGuideBannerSceneUseCase

    /** The homes whose device data was ready once (their lists were then fetched again). */
    val deviceBeanReadyMap = mutableMapOf<Long, Boolean>()

    internal val tabContainer: ISceneTabContainer =
        SceneHomePlugUtil.mPlugSceneHomeApi.sceneTabContainer.result

    internal val _tabIndex = MutableSharedFlow<Pair<SceneType, Boolean>>(replay = 1)
    val tabIndex: SharedFlow<Pair<SceneType, Boolean>> = _tabIndex

    internal val _showGoogleComment = Channel<Boolean>(Channel.CONFLATED)
    val showGoogleComment: Flow<Boolean> = _showGoogleComment.receiveAsFlow()

    val relationPair: Flow<Pair<Long, String>> = RelationUtil.relationPair

    /** Ticks when a list of the home turns empty or non-empty. */
    val refreshTabMoreIcon: Flow<Result<Boolean>> =
        RelationUtil.relationId.flatMapLatest { loadSceneTabIconMore(it) }

    private val _guideBannerList = MutableSharedFlow<List<GuideBanner>>(replay = 1)

    /** The scene page's guide, once: empty when it has been shown. */
    val guideBannerList: Flow<List<GuideBanner>> = _guideBannerList

    private val _swipeRefreshing = MutableStateFlow(false)
    val swipeRefreshing: StateFlow<Boolean> = _swipeRefreshing

    /** How far (px) the list may be pulled down to refresh. */
    val maxRefreshFinalDragOffset: Int =
        (MicroContext.getApplication().resources.displayMetrics.density * MAX_REFRESH_DRAG_DP).toInt()

    /** Fetches the home's lists each time the current home is set or changes. */
    fun syncSceneData() {
        viewModelScope.launch {
            RelationUtil.relationId.collect(SceneHomeViewModelSyncCollector(this@SceneHomeViewModel))
        }
        registerSceneChangeMqttListener()
    }

    fun syncNormalData() {
        viewModelScope.launch { runCatching { refreshNormalListUseCase(RelationUtil.currentRelationId) }.onFailure { L.e(TAG, it.message) } }
    }

    fun syncRecommendData() {
        viewModelScope.launch { refreshUnifiedRecommendListUseCase(RefreshRecommendListParams(RelationUtil.currentRelationId)) }
    }

    fun syncCollectData() {
        viewModelScope.launch { refreshCollectListUseCase(RelationUtil.currentRelationId) }
    }

    /** Each home's lists are fetched again the first time its device data is ready. */
    fun registerDeviceBeanReadyListener() {
        viewModelScope.launch { registerDeviceBeanReadyFlow().collect { syncNormalData() } }
    }

    /** Ticks once per home when its device data is ready. */
    fun registerDeviceBeanReadyFlow(): Flow<Result.Success<Boolean>> = callbackFlow {
        val callback = DeviceBeanReadyCallback(this@SceneHomeViewModel, this)
        DeviceUtil.getDeviceDataService()?.addDeviceDataListener(callback)
        awaitClose(DeviceBeanReadyCloseAction(callback))
    }

    /** Scene changes pushed over MQTT (added, updated, deleted, enabled, disabled elsewhere). */
    fun registerSceneChangeMqttFlow(): Flow<SceneChange> = callbackFlow { monitorSceneChangeMqtt() }

    /** Keeps the page's lists matched to scene changes made elsewhere and to gateway migrations. */
    fun registerSceneChangeMqttListener() {
        viewModelScope.launch { registerSceneChangeMqttFlow().collect(SceneChangeMqttCollector(this@SceneHomeViewModel)) }
        viewModelScope.launch { sceneService.loadSceneUpdateFlow().collect(GwSceneUpdateCollector(this@SceneHomeViewModel)) }
    }

    /** Follows the tab that the scene page is asked to show. */
    fun loadTabIndex() {
        viewModelScope.launch {
            loadSceneTabUseCase().collect(SceneTabIndexCommentCollector(this@SceneHomeViewModel))
        }
    }

    fun setTabIndex(sceneType: SceneType) {
        viewModelScope.launch { _tabIndex.emit(sceneType to false) }
    }

    fun isSceneListEmpty(sceneType: SceneType): Boolean = loadIsSceneListEmpty(sceneType.type)

    /**
     * The guide offers creating a first scene until it has been shown (the page then shows the
     * new-scene mask instead).
     */
    fun loadGuideBanner() {
        val banners = loadGuideBannerSceneUseCase()
        viewModelScope.launch { _guideBannerList.emit(banners) }
    }

    fun isGuideShown(): Boolean = loadGuideShownConfig()

    fun writeGuideShownConfig() = writeGuideShownConfig.invoke()

    /** An automation was switched elsewhere. */
    fun switchDbAutomation(sceneId: String, enable: Boolean) {
        viewModelScope.launch { switchDbAutomationUseCase(Triple(RelationUtil.currentRelationId, sceneId, enable)) }
    }

    /** A scene was deleted elsewhere. */
    fun deleteDbScene(sceneId: String) {
        viewModelScope.launch { deleteDbSceneUseCase(RelationUtil.currentRelationId to sceneId) }
    }

    /** A scene's gateway moved it: its detail is fetched again. */
    fun loadSceneDetailForce(ruleId: String) {
        viewModelScope.launch { loadSceneDetailUseCase(LoadSceneDetailParam(RelationUtil.currentRelationId, ruleId)) }
    }

    fun onSwipeRefresh() {
        viewModelScope.launch {
            _swipeRefreshing.value = true
            val relationId = RelationUtil.currentRelationId
            runCatching { refreshNormalListUseCase(relationId) }.onFailure { L.e(TAG, it.message) }
            refreshUnifiedRecommendListUseCase(RefreshRecommendListParams(relationId))
            refreshCollectListUseCase(relationId)
            _swipeRefreshing.value = false
        }
    }

    /** A recommendation was saved as a scene: the home's scenes and collections are fetched again. */
    fun refreshDataWhenSaveRecommend() {
        syncNormalData()
        syncCollectData()
    }

    /** The loading animation of a list (its images folder and file), light or dark. */
    fun getAnimation(sceneType: Int): Pair<String, String> =
        if (NightModeUtil.isSystemNightYesMode()) "images" to "loading_launchpage_dark.json" else "images" to "loading_launchpage_light.json"

    companion object {
        private const val TAG = "SceneHomeViewModel"
        private const val MAX_REFRESH_DRAG_DP = 100
    }
}
