package com.calverex.smart.scene.device.choose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.api.MicroContext
import com.calverex.smart.home.adv.api.bean.SearchConditionBean
import com.calverex.smart.home.adv.api.service.AbsWholeHouseService
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.business.util.RoomData
import com.calverex.smart.scene.core.domain.device.LoadActionDeviceListUseCase
import com.calverex.smart.scene.core.domain.device.LoadConditionDeviceListUseCase
import com.calverex.smart.scene.core.domain.device.LoadDevOptionalListUnderGroupUseCase
import com.calverex.smart.scene.core.domain.device.LoadFaceDeviceListUseCase
import com.calverex.smart.scene.core.domain.device.LoadLockDeviceListUseCase
import com.calverex.smart.scene.core.domain.device.LoadStatusConditionDeviceListUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.model.constant.DeviceChooseType
import com.calverex.smart.scene.model.device.CategoryChooseItem
import com.calverex.smart.scene.model.device.DeviceChooseItem
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The device chooser of a scene's condition or action: the devices (and, for actions, groups) that
 * can be chosen, by room, each room's list narrowed by the chosen device categories.
 */
class DeviceChooseViewModel @Inject constructor(
    val loadConditionDeviceListUseCase: LoadConditionDeviceListUseCase,
    val loadStatusConditionDeviceListUseCase: LoadStatusConditionDeviceListUseCase,
    val loadLockDeviceListUseCase: LoadLockDeviceListUseCase,
    val loadFaceDeviceListUseCase: LoadFaceDeviceListUseCase,
    private val loadActionDeviceListUseCase: LoadActionDeviceListUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val loadDevOptionalListUnderGroupUseCase: LoadDevOptionalListUnderGroupUseCase,
    val sceneService: ISceneService,
) : ViewModel() {
    private val _roomDeviceListMap = MutableStateFlow<Result<Map<RoomData, List<DeviceChooseItem>>>>(Result.Loading)
    val roomDeviceListMap: StateFlow<Result<Map<RoomData, List<DeviceChooseItem>>>> = _roomDeviceListMap

    /** Each shown room's list as its page shows it (after the category filter). */
    val deviceChooseContainer: MutableMap<RoomData, MutableStateFlow<List<DeviceChooseItem>>> = LinkedHashMap()

    /** A shown room's (by position) full list, and the flow its page shows; none before loading. */
    var loadRoomDeviceList: (Int) -> List<DeviceChooseItem> = EmptyRoomDeviceList
        private set
    var loadRoomDeviceListStateFlow: (Int) -> MutableStateFlow<List<DeviceChooseItem>>? = NullRoomDeviceListStateFlow
        private set

    /** A shown room's device categories, each chosen or not; none before they are loaded. */
    var loadRoomDevCategoriesFlow: (Int) -> MutableStateFlow<List<CategoryChooseItem>>? = NullRoomDevCategoriesFlow
        private set

    var firstLevelCategoryList: List<SearchConditionBean.DeviceCategoryConditionBean>? = null

    /** For a scene without a gateway: the category codes of the devices it can use. */
    var withoutGatewayCategoryDeviceIds: Map<String, List<String>> = emptyMap()
        private set

    fun loadConditionDeviceList(conditionType: Int, conditionGenre: Int) {
        viewModelScope.launch { ConditionDeviceListLoad(conditionType, conditionGenre, this@DeviceChooseViewModel).load() }
    }

    /** Follows the edited scene: a scene on part of a panel's devices offers only their mesh. */
    fun loadActionDeviceList(zigbeeDevId: String?) {
        viewModelScope.launch {
            val ids = loadActionDeviceListUseCase(RelationUtil.currentRelationId).data
            loadEditSceneUseCase(Unit).collect(ActionDeviceFlowCollector(ids, this@DeviceChooseViewModel, zigbeeDevId))
        }
    }

    fun loadGroupDeviceList() {
        viewModelScope.launch {
            val ids = loadDevOptionalListUnderGroupUseCase(RelationUtil.currentRelationId).data.orEmpty()
            withoutGatewayCategoryDeviceIds = ids.groupBy { DeviceUtil.getDevice(it)?.category ?: "" }
            filterDevice(parseDeviceList(ids, DeviceChooseType.DEVICE_CHOOSE_ACTION), deviceChooseContainer, false)
        }
    }

    /** The whole-house categories, for each room; without the whole-house service rooms have none. */
    fun loadDeviceCategories() {
        val service = MicroContext.findServiceByInterface<AbsWholeHouseService>(AbsWholeHouseService::class.java.name) ?: return
        viewModelScope.launch {
            val categories = try {
                suspendCoroutine { service.cloudRepo.getAllSearchConditions(RelationUtil.currentRelationId, CategoryListCallback(service, it, this@DeviceChooseViewModel)) }
            } catch (e: Exception) {
                emptyList()
            }
            val rooms = RelationUtil.getHomeRoomsDeviceCategory(categories)
            loadRoomDevCategoriesFlow = { position -> deviceChooseContainer.keys.elementAtOrNull(position)?.let { rooms[it] } }
        }
    }

    /** The devices of the ids, by the current home's rooms. */
    fun parseDeviceList(deviceIds: List<String>, type: DeviceChooseType): Map<RoomData, List<DeviceChooseItem>> =
        RelationUtil.getHomeDeviceRooms(type).mapValues { room -> room.value.filter { it.uiId in deviceIds } }

    /**
     * Shows the rooms that have something to choose; firstLevel: the lists are a condition's, not
     * an action's.
     */
    fun filterDevice(
        models: Map<RoomData, List<DeviceChooseItem>>,
        container: MutableMap<RoomData, MutableStateFlow<List<DeviceChooseItem>>>,
        firstLevel: Boolean,
    ) {
        val rooms = models.filterValues { it.isNotEmpty() }
        container.clear()
        rooms.forEach { (room, items) -> container[room] = MutableStateFlow(items) }
        val shown = rooms.keys.toList()
        loadRoomDeviceList = { position -> shown.getOrNull(position)?.let { rooms[it] }.orEmpty() }
        loadRoomDeviceListStateFlow = { position -> shown.getOrNull(position)?.let { container[it] } }
        _roomDeviceListMap.value = Result.Success(rooms)
    }
}
