/*
 * Builds NormalSceneDetailViewModel with every use case wired to real repositories over a
 * SceneTestHome. It checks which condition kinds the view model's two sheets offer and which
 * screens those kinds launch. The helper creates a fresh edit repository on each call and returns
 * it beside the view model, so a test can inspect the scene the view model edits. Launches are
 * checked through SceneUtil.launchCreateCondition and Robolectric's record of the next started
 * activity, not by clicking the sheets.
 */
package com.calverex.smart.scene.construct

import android.app.Activity
import com.calverex.smart.scene.business.util.SceneUtil
import com.calverex.smart.scene.condition.timer.TimerActivity
import com.calverex.smart.scene.condition.weather.WeatherListActivity
import com.calverex.smart.scene.device.choose.DeviceChooseActivity
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.construct.detail.NormalSceneDetailViewModel
import com.calverex.smart.scene.core.domain.DeleteSceneUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionAllUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionItemUseCase
import com.calverex.smart.scene.core.domain.device.ValidateSceneUseCase
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.GetEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneChangeUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSecuritySwitchUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSupportAction
import com.calverex.smart.scene.core.domain.edit.NameUpdateEventUserCase
import com.calverex.smart.scene.core.domain.edit.RefreshSecuritySwitchUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveActionUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveConditionUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveStatusConditionUseCase
import com.calverex.smart.scene.core.domain.edit.ResetEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.SaveEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.SortActionsUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateSceneEffectScopeUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase
import com.calverex.smart.scene.core.domain.extension.GenerateIconStyleUseCase
import com.calverex.smart.scene.core.domain.extension.LoadIconStyleUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import com.calverex.smart.scene.repository.repository.DefaultActionRepository
import com.calverex.smart.scene.repository.repository.DefaultConditionRepository
import com.calverex.smart.scene.repository.repository.DefaultDeviceRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import com.calverex.smart.scene.repository.repository.DefaultExtRepository
import com.calverex.smart.scene.source.remote.DeviceRemoteDataSource
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NormalSceneDetailViewModelTest {

    /**
     * Every use case shares the single Dispatchers.IO dispatcher and one
     * DefaultEditSceneRepository, so an edit made through any of them is visible to the others.
     * The condition repository and the extension repository are likewise each shared among the use
     * cases that take them.
     */
    private fun viewModel(home: SceneTestHome): Pair<NormalSceneDetailViewModel, DefaultEditSceneRepository> {
        val io = Dispatchers.IO
        val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        val scenes = home.sceneRepository
        val conditions = DefaultConditionRepository(home.sceneService, home.sceneDb)
        val ext = DefaultExtRepository(home.sceneService)
        // The constructor parameters are positional, so this argument list must follow the view
        // model's declared order exactly.
        return NormalSceneDetailViewModel(
            LoadEditSceneUseCase(edit, io), LoadEditStatusConditionsUseCase(edit, io), UpdateEditSceneUseCase(edit, io),
            ClearEditSceneUseCase(edit, io), ResetEditStatusConditionsUseCase(edit, io), LoadSceneDetailUseCase(scenes, io),
            NameUpdateEventUserCase(edit, io), LoadConditionAllUseCase(conditions, io), SaveEditSceneUseCase(scenes, edit, io),
            DeleteSceneUseCase(scenes, io), LoadSimpleSceneUseCase(scenes, io), UpdateEditConditionUseCase(edit, io),
            LoadConditionItemUseCase(conditions, io), UpdateSceneExtConditionUseCase(edit, io), UpdateSceneEffectScopeUseCase(edit, io),
            GenerateIconStyleUseCase(ext, io), SwitchAutomationUseCase(scenes, io), RemoveStatusConditionUseCase(edit, io),
            RemoveConditionUseCase(edit, io), RemoveActionUseCase(edit, io), SortActionsUseCase(edit, io), LoadSceneChangeUseCase(scenes, io),
            LoadIconStyleUseCase(ext, io), ValidateSceneUseCase(DefaultDeviceRepository(home.sceneService, DeviceRemoteDataSource()), ext, io),
            LoadSupportAction(DefaultActionRepository(home.sceneService), io), GetEditSceneUseCase(edit, io),
            RefreshSecuritySwitchUseCase(scenes, io), LoadSecuritySwitchUseCase(scenes, io),
        ) to edit
    }

    @Test
    fun theStatusSheetOffersTheScheduleWhichOpensTheTimer() {
        val (viewModel, _) = viewModel(SceneTestHome())
        // The status list is read straight after the call, without waiting on the main looper, so
        // the test expects it to be filled synchronously with exactly one item, of type 6.
        viewModel.loadStatusConditionItemList()
        val item = viewModel.statusConditionItemList.value.single()
        assertEquals(6, item.type)

        // A bare Activity is enough as the launcher, because Robolectric records the intent it
        // starts instead of opening the target screen.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only the target class of the recorded intent is checked, so whatever style = 1 adds to
        // the intent is not inspected.
        SceneUtil.launchCreateCondition(item.type, activity, style = 1)
        assertEquals(TimerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAddConditionSheetOffersTheHomesKindsWhichOpenTheirScreens() {
        val home = SceneTestHome()
        val (viewModel, _) = viewModel(home)
        // Unlike the status list, this list fills asynchronously, so the test waits on the main
        // thread until it is non-empty before reading it.
        viewModel.loadConditionItemList(isSupportGeofence = true)
        home.awaitMain { viewModel.conditionItemList.value.isNotEmpty() }
        // With geofence support on, the home offers these five kinds in this order. Comparing
        // whole lists means a reordering fails the test just as a missing kind does.
        assertEquals(listOf(1, 3, 6, 10, 11), viewModel.conditionItemList.value.map { it.type })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Kind 3 opens the weather list and kind 1 opens the device chooser. Both launches are
        // read off the same activity, and each nextStartedActivity call consumes one recorded
        // intent in start order.
        SceneUtil.launchCreateCondition(3, activity)
        assertEquals(WeatherListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        SceneUtil.launchCreateCondition(1, activity)
        assertEquals(DeviceChooseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
