/*
 * Three Robolectric tests of the condition editor. The first chooses a device, datapoint and state
 * through three screens, then reopens the saved condition to replace its state. The second turns a
 * held state into a duration condition. The third saves a numeric condition whose stored value is
 * off the datapoint's steps. Each starts from SceneTestHome and a scene handed to
 * SceneScreens.edit. It starts each screen from the intent queued on the previous one's shadow and
 * reads the outcome from SceneScreens.editedScene.
 */
package com.calverex.smart.scene.device

import android.app.Activity
import android.widget.NumberPicker
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.business.util.SceneUtil
import com.calverex.smart.scene.device.choose.DeviceChooseActivity
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListActivity
import com.calverex.smart.scene.device.datapoint.detail.DeviceCalTypeActivity
import com.calverex.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.condition.SceneCondition
import com.smart.cloud.live.sdk.manager.TuyaServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class DeviceConditionScreenTest {

    /**
     * Waits for a view showing the text; on timeout it rethrows with every text on screen, so a
     * failure shows what was there instead.
     */
    private fun shows(home: SceneTestHome, activity: Activity, text: String) = try {
        home.awaitMain { SceneScreens.withText(SceneScreens.root(activity), text) != null }
    } catch (e: AssertionError) { throw AssertionError("no $text in " + SceneScreens.texts(SceneScreens.root(activity))) }

    @Test
    fun aDeviceChosenThenItsDatapointAndStateBecomeTheScenesCondition() {
        val home = SceneTestHome()
        val hall = PlatformStore.get().getHomeRoomList(home.homeId).single()
        // A read-only enum datapoint whose current value is "dry".
        hall.deviceList.add(home.device("sensor").apply {
            dps["1"] = "dry"
            schemaMap["1"] = SchemaBean().apply { id = "1"; name = "Mode"; schemaType = "enum"; mode = "ro"; property = """{"range":["dry","wet"]}""" }
        })
        // The family service that sign-in registers, and the home made current as the home tab does.
        TuyaServiceManager.registerFamilyService()
        TuyaServiceManager.setCurrentHomeId(home.homeId, "Home")
        SceneScreens.edit(NormalScene().apply { name = "Damp" })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeviceChooseActivity.launchDeviceChoose(caller, 1)

        val choose = SceneScreens.start(DeviceChooseActivity::class.java, shadowOf(caller).nextStartedActivity)
        shows(home, choose, "Lamp sensor")
        SceneScreens.click(choose, "Lamp sensor")
        // The for-result intents are kept so each screen's result can be handed back once the
        // screens after it finish.
        val toDatapoints = shadowOf(choose).nextStartedActivityForResult
        val datapoints = SceneScreens.start(ConditionDatapointListActivity::class.java, toDatapoints.intent)
        shows(home, datapoints, "Mode")
        // "Mode" is read-only, yet the condition list offers it.
        SceneScreens.click(datapoints, "Mode")
        val toDetail = shadowOf(datapoints).nextStartedActivityForResult
        val detail = SceneScreens.start(DeviceConditionDetailActivity::class.java, toDetail.intent)
        shows(home, detail, "wet")
        // Clicking a state writes the condition into the edited scene at once; no further
        // confirmation is pressed.
        SceneScreens.click(detail, "wet")

        val condition = SceneScreens.editedScene().conditions!!.single()
        // entitySubIds holds the datapoint id as the string "1".
        assertEquals("sensor" to "1", condition.entityId to condition.entitySubIds)
        // The expression is one triple of key, operator and value; the backslash only escapes the
        // dollar sign from Kotlin string templates.
        assertEquals(listOf(listOf("\$dp1", "==", "wet")), condition.expr)
        // Each screen hands the save back, and the chooser closes with the rest.
        shadowOf(datapoints).receiveResult(toDetail.intent, shadowOf(detail).resultCode, null)
        shadowOf(choose).receiveResult(toDatapoints.intent, shadowOf(datapoints).resultCode, null)
        // Once the datapoint screen's result reaches it, the chooser finishes.
        assertTrue(choose.isFinishing)

        // Tapped again in the scene, the condition opens at its index, and a new state replaces it.
        SceneUtil.launchEditCondition(condition, caller, 0, false)
        val again = SceneScreens.start(DeviceConditionDetailActivity::class.java, shadowOf(caller).nextStartedActivity)
        shows(home, again, "dry")
        SceneScreens.click(again, "dry")
        // Still a single condition, so the edit replaced the one at index 0 rather than adding
        // another.
        assertEquals(listOf(listOf("\$dp1", "==", "dry")), SceneScreens.editedScene().conditions!!.single().expr)
    }

    @Test
    fun aSensorsStateHeldForATimeBecomesADurationCondition() {
        val home = SceneTestHome()
        // This device is not placed in a room; the detail screen is opened straight from its id.
        home.device("sensor").schemaMap["1"] = SchemaBean().apply { id = "1"; name = "Mode"; schemaType = "enum"; mode = "ro"; property = """{"range":["dry","wet"]}""" }
        SceneScreens.edit(NormalScene().apply { name = "Damp" })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeviceConditionDetailActivity.launchDeviceConditionDetail(caller, "sensor", 0)
        val detail = SceneScreens.start(DeviceConditionDetailActivity::class.java, shadowOf(caller).nextStartedActivity)
        // The "wet Duration" row leads to a further screen, started for a result.
        shows(home, detail, "wet Duration")
        SceneScreens.click(detail, "wet Duration")
        val toDuration = shadowOf(detail).nextStartedActivityForResult
        val duration = SceneScreens.start(DeviceCalTypeActivity::class.java, toDuration.intent)
        // Trace: setting 5 on the minute picker before Next yields 5 × 60 = 300 in the saved
        // condition.
        duration.findViewById<NumberPicker>(R.id.np_minute).value = 5
        SceneScreens.click(duration, "Next")
        // The duration screen's result intent is handed back to the detail screen, which writes
        // the condition.
        shadowOf(detail).receiveResult(toDuration.intent, shadowOf(duration).resultCode, shadowOf(duration).resultIntent)

        val condition = SceneScreens.editedScene().conditions!!.single()
        // The saved condition has entityType 13, where the plain device condition in the next test
        // has 1, and carries the time window of 300.
        assertEquals(13 to 300L, condition.entityType to condition.extraInfo!!.timeWindow)
    }

    @Test
    fun aTemperatureOffTheDatapointsStepsIsSavedAtTheStepThePickerShows() {
        val home = SceneTestHome()
        // With min 0, max 40 and step 5, the picker's values are 0, 5, …, 40.
        home.device("thermo").schemaMap["1"] = SchemaBean().apply { id = "1"; name = "Temperature"; schemaType = "value"; mode = "ro"; property = """{"min":0,"max":40,"step":5,"unit":"℃"}""" }
        // The stored value 22 lies between steps 20 and 25.
        val condition = SceneCondition().apply { entityType = 1; entityId = "thermo"; entitySubIds = "1"; expr = listOf(listOf("\$dp1", ">", 22)) }
        SceneScreens.edit(NormalScene().apply { name = "Warm"; conditions = listOf(condition) })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SceneUtil.launchEditCondition(condition, caller, 0, false)
        val detail = SceneScreens.start(DeviceConditionDetailActivity::class.java, shadowOf(caller).nextStartedActivity)
        shows(home, detail, "Next")
        // Next is pressed without touching the picker, so what it shows is saved.
        SceneScreens.click(detail, "Next")

        // Trace: 22 is not on a step, the picker shows 0, and 0 replaces 22 in the saved
        // expression.
        assertEquals(listOf(listOf("\$dp1", ">", 0)), SceneScreens.editedScene().conditions!!.single().expr)
    }
}
