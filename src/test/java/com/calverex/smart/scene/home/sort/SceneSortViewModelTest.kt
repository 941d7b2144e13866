/*
 * Drives SceneSortViewModel against a test home to check its sort and delete paths.
 * ValidateSceneUseCase is given a device repository and an ext repository over the same scene
 * service as the scene repository. Each test loads the automation list first. It then starts a
 * main-thread collector on the result flow it needs, calls the action that emits to that flow, and
 * waits until the collector has seen a value. One test checks that a saved order reaches the
 * platform's simple scene list and that a delete removes a scene from both places. The other
 * checks a delete refused with GatewayOfflineException.
 */
package com.calverex.smart.scene.home.sort

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.DeleteBatchSceneUseCase
import com.calverex.smart.scene.core.domain.DeleteSceneUseCase
import com.calverex.smart.scene.core.domain.device.GatewayOfflineException
import com.calverex.smart.scene.core.domain.device.ValidateSceneUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.SortSceneListUseCase
import com.calverex.smart.scene.core.domain.manage.ModifyRoomsBatchSceneUseCase
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.repository.DefaultDeviceRepository
import com.calverex.smart.scene.repository.repository.DefaultExtRepository
import com.calverex.smart.scene.source.remote.DeviceRemoteDataSource
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneSortViewModelTest {

    /**
     * Builds a fresh view model per test. Every scene use case here reads the same repository, so
     * local and remote loads see one home.
     */
    private fun viewModel(home: SceneTestHome): SceneSortViewModel {
        val io = Dispatchers.IO
        val repository = home.sceneRepository
        return SceneSortViewModel(
            LoadNormalManualListUseCase(repository, io), LoadNormalAutomationListUseCase(repository, io),
            LoadNormalManualListUseCaseFromRemote(repository, io), LoadNormalAutomationListUseCaseFromRemote(repository, io),
            SortSceneListUseCase(repository, io),
            ValidateSceneUseCase(DefaultDeviceRepository(home.sceneService, DeviceRemoteDataSource()), DefaultExtRepository(home.sceneService), io),
            DeleteSceneUseCase(repository, io), DeleteBatchSceneUseCase(repository, io), ModifyRoomsBatchSceneUseCase(repository, io),
        )
    }

    @Test
    fun reordersTheAutomationsSavesTheOrderAndDeletesOne() {
        val home = SceneTestHome()
        home.device("lamp")
        listOf("a", "b", "c").forEach { home.scene(it, automation = true, "lamp") }
        home.scene("manual", automation = false, "lamp")
        val viewModel = viewModel(home)
        viewModel.loadNormalList(SceneType.SCENE_TYPE_AUTOMATION)
        home.awaitMain { viewModel.normalList.value.isNotEmpty() }
        assertEquals(listOf("a", "b", "c"), viewModel.normalList.value.map { it.id })

        // Reversing gives c, b, a. updateNormalList alone has to set listChanged, before any save
        // is made.
        viewModel.updateNormalList(viewModel.normalList.value.reversed())
        assertTrue(viewModel.listChanged)
        var sorted: Result<Boolean>? = null
        // The collector writes every sortResult value into sorted. The wait below ends only on
        // Result.Success, so an error result would keep it waiting.
        CoroutineScope(Dispatchers.Main).launch { viewModel.sortResult.collect { sorted = it } }
        viewModel.sortNormalList(viewModel.normalList.value)
        home.awaitMain { sorted is Result.Success }
        // Reads back the platform's scene list for the home. Its expected order is c, b, a,
        // manual: the saved automation order followed by the manual scene. onError turns a failed
        // read into an AssertionError.
        ThingHomeSdk.getSceneManagerInstance().getSimpleSceneList(home.homeId, object : com.calverex.smart.home.sdk.callback.IThingResultCallback<List<com.calverex.smart.home.sdk.bean.scene.SceneBean>> {
            override fun onSuccess(result: List<com.calverex.smart.home.sdk.bean.scene.SceneBean>) {
                assertEquals(listOf("c", "b", "a", "manual"), result.map { it.id })
            }

            override fun onError(errorCode: String?, errorMessage: String?) = throw AssertionError(errorMessage)
        })

        var deleted: Result<Boolean>? = null
        CoroutineScope(Dispatchers.Main).launch { viewModel.deleteResult.collect { deleted = it } }
        // Deleting "b" from c, b, a must give Result.Success(true), leave c and a in the view
        // model's list, and remove "b" from the platform's scene data.
        viewModel.deleteScene("b")
        home.awaitMain { deleted != null }
        assertEquals(Result.Success(true), deleted)
        assertEquals(listOf("c", "a"), viewModel.normalList.value.map { it.id })
        assertNull(ThingHomeSdk.getDataInstance().getScene("b"))
    }

    @Test
    fun aSceneKeptOnAnOfflineZigbeeGatewayIsNotDeleted() {
        val home = SceneTestHome()
        // The gateway is created offline before the sub-device that points to it.
        home.device("gw").isOnline = false
        // The bulb has the Zigbee capability, and its nodeId names the offline "gw" device. The
        // scene below acts only on this bulb.
        home.device("bulb").apply { nodeId = "gw"; capability = DeviceBean.CAP_ZIGBEE }
        home.scene("local", automation = true, "bulb")
        val viewModel = viewModel(home)
        viewModel.loadNormalList(SceneType.SCENE_TYPE_AUTOMATION)
        home.awaitMain { viewModel.normalList.value.isNotEmpty() }

        var deleted: Result<Boolean>? = null
        CoroutineScope(Dispatchers.Main).launch { viewModel.deleteResult.collect { deleted = it } }
        viewModel.deleteScene("local")
        home.awaitMain { deleted != null }
        // The delete must come back as a Result.Error wrapping GatewayOfflineException. The next
        // line checks that the scene is still stored, so the refusal happens before the store is
        // touched.
        assertTrue((deleted as Result.Error).exception is GatewayOfflineException)
        assertNotNull(ThingHomeSdk.getDataInstance().getScene("local"))
    }
}
