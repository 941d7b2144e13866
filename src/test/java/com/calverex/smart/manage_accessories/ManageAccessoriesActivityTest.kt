/*
 * Robolectric tests for the accessory management screen, which is opened with a device id extra.
 * Accessories are stored in PlatformStore under that id before the activity is built, so the
 * screen lists what the store holds. The first test deletes one accessory through a confirm dialog
 * and checks both the store and the list. The second checks that a device with no accessories
 * shows the empty view in place of the list.
 */
package com.calverex.smart.manage_accessories

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.device.accessories.bean.AccessoryBean
import com.calverex.smart.home.sdk.PlatformStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ManageAccessoriesActivityTest {

    private fun open(devId: String) = Robolectric.buildActivity(
        ManageAccessoriesActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ManageAccessoriesActivity::class.java)
            .putExtra(ManageAccessoriesActivity.INTENT_DEVICE_ID, devId)
    ).setup().get()

    @Test
    fun listsTheDevicesAccessoriesAndDeletesOneOnConfirm() {
        PlatformStore.get().putAccessory("lock1", AccessoryBean("a1", "Door sensor"))
        PlatformStore.get().putAccessory("lock1", AccessoryBean("a2", "Keypad"))
        val activity = open("lock1")
        val list = activity.findViewById<RecyclerView>(R.id.rv_recycler_accessories)
        // Robolectric runs no layout pass here, so the list is measured and laid out by hand
        // before any view holder can be looked up.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)

        // Position 1 is the second stored item, a2 Keypad. Its delete opens a dialog, and pressing
        // that dialog's positive button confirms the removal.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_accessory_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the deletion work queued on the main looper before the store is read back.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a1"), PlatformStore.get().getAccessories("lock1").map { it.accessoryId })
        // Laying out again rebinds the rows, so position 0 now shows the remaining Door sensor.
        list.layout(0, 0, 1080, 1920)
        assertEquals("Door sensor", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_accessory_name).text.toString())
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun deviceWithoutAccessoriesShowsTheEmptyView() {
        val activity = open("bare")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_empty).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rv_recycler_accessories).visibility)
    }
}
