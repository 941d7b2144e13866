/*
 * Builds a ManualListViewModel over the test home's scene repository, with real use cases on
 * Dispatchers.IO, and checks three states in turn. First, the unfiltered selectable tap-to-run
 * list and the invalid list once both have values. Next, the list narrowed to one room id. Last,
 * the list under a filter whose first flag is true. Both flows are collected on a main-thread
 * scope for the whole test, and that scope is cancelled at the end. The room change is made
 * through the repository before the view model is built.
 */
package com.calverex.smart.scene.home.manual

import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadInvalidManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.LoadNormalManualSelectListUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import com.calverex.smart.scene.core.domain.home.WriteSceneListIsEmpty
import com.calverex.smart.scene.core.domain.recommend.LoadCollectListUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase
import com.calverex.smart.scene.home.DefaultSceneOperateViewModelDelegate
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.repository.DefaultRecommendRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManualListViewModelTest {

    @Test
    fun listsTheHomesTapToRunScenesFiltersThemByRoomAndCountsTheInvalidOnes() {
        val home = SceneTestHome()
        home.device("lamp")
        // "leave" and "read" act on the lamp, which exists. "gone" acts on the id "removed", for
        // which no device is created, so it is the scene expected in the invalid list.
        home.scene("leave", automation = false, "lamp")
        home.scene("read", automation = false, "lamp")
        home.scene("gone", automation = false, "removed")
        val io = Dispatchers.IO
        val repository = home.sceneRepository
        // Shares the test home's scene service. It feeds the recommend and collect use cases that
        // the constructor needs, and no assertion here reads what they load.
        val recommendRepository = DefaultRecommendRepository(home.sceneService)
        // Putting a scene in a room fetches the home's scenes into the cache the lists read, as the scene page's sync does.
        runBlocking(Dispatchers.IO) { repository.modifyRoomsBatch(home.homeId, listOf("read"), listOf(7L)) }
        // The delegate gets its own CoroutineScope on IO with a SupervisorJob, separate from the
        // scope the test cancels at the end.
        val viewModel = ManualListViewModel(
            LoadNormalManualListUseCase(repository, io),
            LoadNormalManualSelectListUseCase(repository, io),
            LoadNormalManualListUseCaseFromRemote(repository, io),
            LoadInvalidManualListUseCase(repository, io),
            DefaultSceneOperateViewModelDelegate(
                LoadSceneDetailUseCase(repository, io), ExecuteManualUseCase(io), LoadSimpleSceneUseCase(repository, io),
                SwitchAutomationUseCase(repository, io), CoroutineScope(SupervisorJob() + io),
            ),
            LoadRecommendListUseCase(recommendRepository, io),
            LoadCollectListUseCase(recommendRepository, io),
            WriteSceneListIsEmpty(repository, io),
        )
        // The test reads .value of both flows, so it keeps a collector on each while it waits. The
        // collected items themselves are ignored.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.combineSelectionNormalManualList.collect {} }
        scope.launch { viewModel.invalidManualList.collect {} }

        home.awaitMain { viewModel.combineSelectionNormalManualList.value?.size == 3 && viewModel.invalidManualList.value != null }
        assertEquals(listOf("gone"), viewModel.invalidManualList.value!!.map { it.id })
        // With three tap-to-run scenes loaded, the stored empty flag for the manual type must read
        // false.
        assertFalse(repository.isSceneListEmpty(SceneType.SCENE_TYPE_MANUAL.type))

        // The room id is passed as the string "7", matching the Long 7L given to "read" at the
        // start. Since only "read" has that room, the list shrinks to one.
        viewModel.updateSelectionArgs(DeviceSearchConditionsBean(false, mutableListOf("7"), emptyMap(), mutableListOf()))
        home.awaitMain { viewModel.combineSelectionNormalManualList.value?.size == 1 }
        assertEquals("read", viewModel.combineSelectionNormalManualList.value!!.single().id)

        // With the flag true and no room ids, the expected list is "leave" then "gone". That is
        // every scene except "read", the one given a room, in creation order.
        viewModel.updateSelectionArgs(DeviceSearchConditionsBean(true, mutableListOf(), emptyMap(), mutableListOf()))
        home.awaitMain { viewModel.combineSelectionNormalManualList.value?.size == 2 }
        assertEquals(listOf("leave", "gone"), viewModel.combineSelectionNormalManualList.value!!.map { it.id })
        scope.cancel()
    }
}
