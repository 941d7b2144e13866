/*
 * Builds DeviceChooseViewModel over the real device-list use cases, a device repository and a
 * remote data source backed by the test home, with a family service that reports that home as
 * current. It checks which devices each request lists per room: a lock condition, a datapoint
 * condition and an action. It then checks that choosing a first-level category narrows one room's
 * page. A fresh view model is made for each request because every load is read back from the same
 * roomDeviceListMap.
 */
package com.calverex.smart.scene.device

import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.home.adv.api.bean.SearchConditionBean
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.device.LoadActionDeviceListUseCase
import com.calverex.smart.scene.core.domain.device.LoadConditionDeviceListUseCase
import com.calverex.smart.scene.core.domain.device.LoadDevOptionalListUnderGroupUseCase
import com.calverex.smart.scene.core.domain.device.LoadFaceDeviceListUseCase
import com.calverex.smart.scene.core.domain.device.LoadLockDeviceListUseCase
import com.calverex.smart.scene.core.domain.device.LoadStatusConditionDeviceListUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.device.choose.DeviceChooseViewModel
import com.calverex.smart.scene.device.choose.RoomDeviceCategoriesCollector
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import com.calverex.smart.scene.model.device.CategoryChooseItem
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.repository.DefaultDeviceRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import com.calverex.smart.scene.source.remote.DeviceRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceChooseViewModelTest {

    /**
     * Maps the Success result to room name → device uiIds; the cast throws if the result is still
     * loading or failed, so callers wait for Success first.
     */
    private fun shown(viewModel: DeviceChooseViewModel) =
        (viewModel.roomDeviceListMap.value as Result.Success).data.mapKeys { it.key.roomName }.mapValues { room -> room.value.map { it.uiId } }

    @Test
    fun listsByRoomTheDevicesAConditionOrAnActionCanUseAndNarrowsThemByCategory() {
        val home = SceneTestHome()
        // Registered so the view model's lookup of the current home resolves to the test home's
        // id.
        MicroServiceManager.getInstance().registerService(AbsFamilyService::class.java, object : AbsFamilyService() {
            override fun getCurrentHomeId() = home.homeId
        })
        val hall = PlatformStore.get().getHomeRoomList(home.homeId).single()
        // The lamp has a datapoint value and category "dj"; the lock has no values and category
        // "ms". These differences decide which lists keep which device.
        hall.deviceList.add(home.device("lamp").apply { dps["1"] = true; category = "dj"; iconUrl = "lamp.png" })
        hall.deviceList.add(home.device("lock").apply { category = "ms"; iconUrl = "lock.png" })
        // Every use case runs on Dispatchers.IO, so results arrive later and are awaited on the
        // main looper.
        val io = Dispatchers.IO
        // One device repository and one edit repository are shared by every view model the factory
        // builds.
        val devices = DefaultDeviceRepository(home.sceneService, DeviceRemoteDataSource())
        val editRepository = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        // Seeds the scene under edit, which the view model's LoadEditSceneUseCase reads.
        UpdateEditSceneUseCase(editRepository, io)(NormalScene().apply { name = "Night" })
        fun viewModel() = DeviceChooseViewModel(LoadConditionDeviceListUseCase(devices, io), LoadStatusConditionDeviceListUseCase(devices, io),
            LoadLockDeviceListUseCase(devices, io), LoadFaceDeviceListUseCase(devices, io), LoadActionDeviceListUseCase(devices, io),
            LoadEditSceneUseCase(editRepository, io), LoadDevOptionalListUnderGroupUseCase(devices, io), home.sceneService)

        // A door-lock condition (type 11) lists the locks; a device condition (1) those with datapoints.
        val lock = viewModel().apply { loadConditionDeviceList(11, CONDITION_STYLE_TRIGGER) }
        home.awaitMain { lock.roomDeviceListMap.value is Result.Success }
        assertEquals(mapOf("Hall" to listOf("lock")), shown(lock))
        val dp = viewModel().apply { loadConditionDeviceList(1, CONDITION_STYLE_TRIGGER) }
        home.awaitMain { dp.roomDeviceListMap.value is Result.Success }
        assertEquals(mapOf("Hall" to listOf("lamp")), shown(dp))

        // With a null argument the action list keeps both devices of the room.
        val action = viewModel().apply { loadActionDeviceList(null) }
        home.awaitMain { action.roomDeviceListMap.value is Result.Success }
        // Compared as a set because the order within the room is not part of the check.
        assertEquals(setOf("lamp", "lock"), shown(action)["Hall"]!!.toSet())

        // Choosing the "Locks" category narrows the room's page to the locks.
        action.firstLevelCategoryList = listOf(SearchConditionBean.DeviceCategoryConditionBean().apply { categoryId = "locks"; categorys = listOf("ms") })
        // Emits one selected category item to the collector for room page 0; runBlocking is needed
        // because emit suspends.
        runBlocking { RoomDeviceCategoriesCollector(action, 0, OperateSceneSchemeEnum.SCHEMA_NORMAL).emit(listOf(CategoryChooseItem("Locks", "locks", true))) }
        // The flow for page 0 must exist by now, or !! throws; after narrowing it holds only the
        // lock.
        assertEquals(listOf("lock"), action.loadRoomDeviceListStateFlow(0)!!.value.map { it.uiId })
    }
}
