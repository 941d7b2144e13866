/*
 * Scenes count as invalid when every device they name is gone. A scene with one living device
 * stays valid, and automations and tap-to-run scenes are listed separately. Deleting with isManual
 * = false removes only the invalid automations. A second test shows the view model switching to
 * the current home's invalid scenes when that home changes.
 */
package com.calverex.smart.scene.home.invalid

import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.DeleteBatchSceneUseCase
import com.calverex.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadInvalidManualListUseCase
import com.calverex.smart.scene.model.result.Result
import com.smart.cloud.live.sdk.manager.TuyaServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvalidSceneViewModelTest {

    /**
     * All three use cases share the given home's repository and the IO dispatcher.
     */
    private fun viewModel(home: SceneTestHome) = InvalidSceneViewModel(
        LoadInvalidAutomationListUseCase(home.sceneRepository, Dispatchers.IO),
        LoadInvalidManualListUseCase(home.sceneRepository, Dispatchers.IO),
        DeleteBatchSceneUseCase(home.sceneRepository, Dispatchers.IO),
    )

    @Test
    fun listsTheScenesWhoseDevicesAreAllGoneAndDeletesThem() {
        val home = SceneTestHome()
        home.device("lamp")
        home.scene("auto-gone", automation = true, "removed")
        // "auto-half" still names the existing lamp, so it stays out of the invalid list.
        home.scene("auto-half", automation = true, "removed", "lamp")
        home.scene("manual-gone", automation = false, "removed")
        val viewModel = viewModel(home)
        val scope = CoroutineScope(Dispatchers.Main)
        // Collectors keep both flows active while their value fields are polled.
        scope.launch { viewModel.invalidAutomationList.collect {} }
        scope.launch { viewModel.invalidManualList.collect {} }

        home.awaitMain { viewModel.invalidAutomationList.value != null && viewModel.invalidManualList.value != null }
        assertEquals(listOf("auto-gone"), viewModel.invalidAutomationList.value!!.map { it.id })
        assertEquals(listOf("manual-gone"), viewModel.invalidManualList.value!!.map { it.id })

        // isManual = false limits the batch to the invalid automation list.
        viewModel.deleteBatchScene(isManual = false)
        // deleteResult reads Loading while the deletion runs, so the wait ends once it settles.
        home.awaitMain { viewModel.deleteResult.value != Result.Loading }
        assertEquals(Result.Success(true), viewModel.deleteResult.value)
        assertNull(PlatformStore.get().getScene("auto-gone"))
        // The invalid tap-to-run scene survives because only automations were deleted.
        assertNotNull(PlatformStore.get().getScene("manual-gone"))
        scope.cancel()
    }

    @Test
    fun followsTheCurrentHome() {
        val first = SceneTestHome("First")
        first.scene("first-gone", automation = true, "removed")
        val second = SceneTestHome("Second")
        second.scene("second-gone", automation = true, "removed")
        // Built from the second home's repository, which is also the current home here.
        val viewModel = viewModel(second)
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.invalidAutomationList.collect {} }
        second.awaitMain { viewModel.invalidAutomationList.value?.map { it.id } == listOf("second-gone") }

        // The same view model then lists the first home's invalid automation, though it was built
        // from the second home's repository.
        TuyaServiceManager.setCurrentHomeId(first.homeId, "First")
        second.awaitMain { viewModel.invalidAutomationList.value?.map { it.id } == listOf("first-gone") }
        scope.cancel()
    }
}
