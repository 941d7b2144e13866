package com.calverex.smart.scene.action

import com.calverex.smart.home.sdk.AlarmServiceCloud
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.action.push.MessagePushViewModel
import com.calverex.smart.scene.core.domain.action.LoadMobilePushUseCase
import com.calverex.smart.scene.core.domain.action.LoadMobileStatusUseCase
import com.calverex.smart.scene.core.domain.action.LoadPushListUseCase
import com.calverex.smart.scene.core.domain.action.LoadSmsPushUseCase
import com.calverex.smart.scene.core.domain.action.LoadSmsStatusUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.repository.repository.DefaultActionRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagePushViewModelTest {

    @Test
    fun notifiesByAppPushAndByAPaidSmsOnlyOnceItsPackageIsBought() {
        val home = SceneTestHome()
        val io = Dispatchers.IO
        val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        val pushRepository = DefaultActionRepository(home.sceneService)
        UpdateEditSceneUseCase(edit, io)(NormalScene().apply {
            actions = listOf(
                SceneAction().apply { actionExecutor = "dpIssue"; entityId = "lamp" },
                SceneAction().apply { actionExecutor = "appPushTrigger"; id = "push1" },
            )
        })
        fun viewModel() = MessagePushViewModel(
            LoadPushListUseCase(edit, io), UpdateEditActionUseCase(edit, io), LoadMobilePushUseCase(pushRepository, io),
            LoadSmsPushUseCase(pushRepository, io), LoadEditSceneUseCase(edit, io), LoadMobileStatusUseCase(pushRepository, io),
            LoadSmsStatusUseCase(pushRepository, io),
        )

        val unpaid = viewModel().apply { load(null) }
        assertEquals(setOf("appPushTrigger"), unpaid.checked.value)
        val needed = mutableListOf<String>()
        CoroutineScope(Dispatchers.Main).launch { unpaid.needService.collect { needed += it } }
        unpaid.toggle("smsSend")
        home.awaitMain { needed.isNotEmpty() }
        assertEquals(listOf("smsSend"), needed)
        assertEquals(setOf("appPushTrigger"), unpaid.checked.value)

        AlarmServiceCloud.setPackage("sms_notification", "1", 10, 7)
        try {
            val paid = viewModel().apply { load(null) }
            home.awaitMain { paid.packages.value["smsSend"] != null }
            assertEquals(7, paid.packages.value["smsSend"]!!.remainCount)
            paid.toggle("smsSend")
            home.awaitMain { "smsSend" in paid.checked.value }
            runBlocking { paid.save() }
        } finally {
            AlarmServiceCloud.setPackage("sms_notification", "0", 0, 0)
        }
        val saved = edit.editScene.value!!.actions!!
        assertEquals(listOf("dpIssue", "appPushTrigger", "smsSend"), saved.map { it.actionExecutor })
        assertEquals("push1", saved[1].id)
    }
}
