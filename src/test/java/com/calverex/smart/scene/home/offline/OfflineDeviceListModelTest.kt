/*
 * Checks that OfflineDeviceListModel reports only the offline devices of the named scene: "leave"
 * uses an online lamp and an offline fan, so only "fan" comes back.
 */
package com.calverex.smart.scene.home.offline

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.home.LoadOfflineDeviceUserCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineDeviceListModelTest {

    @Test
    fun listsTheSceneDevicesThatAreOffline() {
        val home = SceneTestHome()
        home.device("lamp")
        home.device("fan").isOnline = false
        home.scene("leave", automation = false, "lamp", "fan")
        val viewModel = OfflineDeviceListModel(LoadOfflineDeviceUserCase(home.sceneRepository, Dispatchers.IO))

        viewModel.loadOfflineDevices("leave")
        // The wait ends at the first non-null value, so an empty result would also end it and then
        // fail at the assert.
        home.awaitMain { viewModel.offlineDeviceList.value != null }
        assertEquals(listOf("fan"), viewModel.offlineDeviceList.value!!.map { it.devId })
    }
}
