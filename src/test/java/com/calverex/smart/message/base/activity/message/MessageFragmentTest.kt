/*
 * Tests paging and deletion in the message list fragment using family messages. familyCount reads
 * the count through the SDK's message API, so the assertions also cover what is stored, not only
 * what is displayed. The test adds 20 family messages a minute apart and hosts MessageFragment
 * built with 2 and null. It scrolls to the end to load more, then deletes one message picked in
 * edit mode.
 */
package com.calverex.smart.message.base.activity.message

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.message.R
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.message.MessageBean
import com.calverex.smart.sdk.bean.message.MessageListBean
import com.calverex.smart.sdk.bean.message.MessageType
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    /**
     * count stays -1 if the callback does not run before the call returns or if it reports an
     * error.
     */
    private fun familyCount(): Int {
        var count = -1
        ThingHomeSdk.getMessageInstance().getMessageListByMsgType(0, 1000, MessageType.MSG_FAMILY, object : IThingDataCallback<MessageListBean> {
            override fun onSuccess(result: MessageListBean) { count = result.datas.size }
            override fun onError(errorCode: String, errorMessage: String) {}
        })
        return count
    }

    @Test
    fun familyMessagesComeInPagesAndAPickedOneIsDeleted() {
        val app = RuntimeEnvironment.getApplication()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
        val before = familyCount()
        repeat(20) { i ->
            PlatformStore.get().addMessage(MessageBean().apply {
                // Times start at a fixed instant and step by 60 000 ms, so fam19 is the newest
                // message.
                id = "fam$i"; msgType = MessageType.MSG_FAMILY.type; time = 1_700_000_000_000L + i * 60_000L
                msgTypeContent = "Home"; msgContent = "Member $i joined"
            })
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MessageFragment.newInstance(2, null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_message)
        // Scrolling far past the end loads further items. The expected size is capped at 30: 0
        // earlier messages give 20, while 15 earlier give 35, capped to 30.
        list.scrollBy(0, 100_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(minOf(before + 20, 30), fragment.mAdapter.originalList.size)

        fragment.setEdit(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The item is checked directly in the adapter's data rather than by tapping a row, and
        // delete must then remove exactly that one.
        fragment.mAdapter.originalList.first { it.data.id == "fam19" }.isChecked = true
        activity.findViewById<android.view.View>(R.id.delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The SDK count dropping by one and fam19 leaving the adapter show the delete reached both
        // storage and the list.
        assertEquals(before + 19, familyCount())
        assertEquals(false, fragment.mAdapter.originalList.any { it.data.id == "fam19" })
    }
}
