/*
 * Drives the action editor through Robolectric screens. A scene under edit holds a delay action
 * and then a datapoint action on a lamp. The test opens the device chooser, picks the lamp, and
 * sets two values on its datapoint list screen. It then saves and checks that the device action
 * keeps its place behind the delay and that its values map is replaced as a whole.
 */
package com.calverex.smart.scene.device

import android.app.Activity
import android.widget.ListView
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.device.choose.DeviceChooseActivity
import com.calverex.smart.scene.device.datapoint.ActionDatapointListActivity
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The English qualifier picks the English resources, so the row, dialog and button texts matched
 * below ("Power: Off", "Leave as it is", "Save") resolve.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class DeviceActionScreenTest {

    @Test
    fun theValuesChosenForTheDevicesDatapointsReplaceItsActionInTheScene() {
        val home = SceneTestHome()
        // A device without an icon, in the home's room, as the action chooser lists it.
        val lamp = home.device("lamp").also { PlatformStore.get().getHomeRoomList(home.homeId).single().deviceList.add(it) }
        // The lamp has a read-write bool, a read-write enum with a two-value range and a read-only
        // value; the expected rows further down list only the first two, so the read-only
        // datapoint is left out of the action list.
        lamp.schemaMap.apply {
            put("1", SchemaBean().apply { id = "1"; name = "Power"; schemaType = "bool"; mode = "rw" })
            put("2", SchemaBean().apply { id = "2"; name = "Mode"; schemaType = "enum"; mode = "rw"; property = """{"range":["white","colour"]}""" })
            put("3", SchemaBean().apply { id = "3"; name = "Power used"; schemaType = "value"; mode = "ro" })
        }
        SceneScreens.edit(NormalScene().apply {
            name = "Reading"
            // The delay action comes first so that the saved list can show the device action was
            // replaced in place, not moved or appended.
            actions = listOf(SceneAction().apply { actionExecutor = "delay" }, SceneAction().apply {
                // The existing false for datapoint "1" is what makes its row read "Power: Off",
                // while "2", having no value, reads "Leave as it is".
                actionExecutor = "dpIssue"; entityId = "lamp"; executorProperty = mapOf("1" to false)
            })
        })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The chooser is started for real from the intent it queued on the caller's shadow.
        DeviceChooseActivity.launchDeviceChoose(caller, 0)
        val choose = SceneScreens.start(DeviceChooseActivity::class.java, shadowOf(caller).nextStartedActivity)
        // The chooser loads devices off the main thread, so the test waits for the row to exist
        // before clicking it.
        home.awaitMain { SceneScreens.withText(SceneScreens.root(choose), "Lamp lamp") != null }
        SceneScreens.click(choose, "Lamp lamp")
        val screen = SceneScreens.start(ActionDatapointListActivity::class.java, shadowOf(choose).nextStartedActivity)
        val list = screen.findViewById<ListView>(R.id.lvDatapoint)
        // Rows are read through each adapter item's toString, which is the text the assertions
        // compare.
        fun rows() = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // Clicks a row through performItemClick using a freshly built row view, then picks the
        // value by its text in the latest alert dialog; an absent value gives index -1.
        fun choose(row: Int, value: String) {
            list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
            val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
            dialog.clickOnItem(dialog.items.map { it.toString() }.indexOf(value))
        }
        // The datapoint list also fills asynchronously, so its rows are awaited before any choice
        // is made.
        home.awaitMain { rows() == listOf("Power: Off", "Mode: Leave as it is") }

        choose(0, "On")
        choose(1, "colour")
        SceneScreens.click(screen, "Save")
        // The edited scene is read back from the editor after Save.
        val actions = SceneScreens.editedScene().actions!!
        assertEquals(listOf("delay", "dpIssue"), actions.map { it.actionExecutor })
        // Trace: "1" goes from false to true, "2" is added as "colour", and read-only "3" never
        // appears.
        assertEquals(mapOf("1" to true, "2" to "colour"), actions[1].executorProperty)
    }
}
