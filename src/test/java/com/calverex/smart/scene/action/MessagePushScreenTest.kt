/*
 * Drives MessagePushActivity over a draft holding a device action and an app push, with
 * AlarmServiceCloud deciding whether the SMS package is bought. Unbought, tapping SMS opens the
 * shopping fragment and leaves the box unchecked; once the package is set, a new screen checks the
 * box on the same tap and Save appends an smsSend action. The finally block sets the package back
 * to unbought, whether the steps pass or not.
 */
package com.calverex.smart.scene.action

import android.widget.CheckBox
import android.widget.TextView
import com.calverex.smart.home.sdk.AlarmServiceCloud
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.action.push.MessagePushActivity
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class MessagePushScreenTest {

    @Test
    fun anSmsIsRefusedUntilItsPackageIsBoughtThenSavedBesideTheAppPush() {
        val home = SceneTestHome()
        SceneScreens.edit(NormalScene().apply {
            actions = listOf(
                SceneAction().apply { actionExecutor = "dpIssue"; entityId = "lamp" },
                SceneAction().apply { actionExecutor = "appPushTrigger"; id = "push1" },
            )
        })
        val unpaid = SceneScreens.start(MessagePushActivity::class.java)
        // The package state loads asynchronously, so the test waits for the label before tapping.
        home.awaitMain { unpaid.findViewById<TextView>(R.id.tvSmsPackage).text.toString() == "Not purchased" }
        SceneScreens.click(unpaid, "SMS")
        // The refusal shows as the shopping fragment, found by its tag.
        home.awaitMain { unpaid.supportFragmentManager.findFragmentByTag("ShoppingServiceFragment") != null }
        assertFalse(unpaid.findViewById<CheckBox>(R.id.cbSmsPush).isChecked)

        // With these values the package label below reads 7 left.
        AlarmServiceCloud.setPackage("sms_notification", "1", 10, 7)
        try {
            // A new activity is started so it loads the package state just set.
            val paid = SceneScreens.start(MessagePushActivity::class.java)
            home.awaitMain { paid.findViewById<TextView>(R.id.tvSmsPackage).text.toString() == "7 left" }
            SceneScreens.click(paid, "SMS")
            home.awaitMain { paid.findViewById<CheckBox>(R.id.cbSmsPush).isChecked }
            SceneScreens.click(paid, "Save")
            // Saving finishes the activity, after which the draft holds the new action.
            home.awaitMain { paid.isFinishing }
        } finally {
            AlarmServiceCloud.setPackage("sms_notification", "0", 0, 0)
        }
        val saved = SceneScreens.editedScene().actions!!
        assertEquals(listOf("dpIssue", "appPushTrigger", "smsSend"), saved.map { it.actionExecutor })
        // The app push keeps its id, so the existing action is kept alongside the new SMS one.
        assertEquals("push1", saved[1].id)
    }
}
