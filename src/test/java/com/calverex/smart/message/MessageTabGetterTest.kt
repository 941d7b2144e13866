/*
 * Checks that the message tab's indicator view shows its red dot once a new message exists. The
 * dot is the second child of the tab's first FrameLayout and starts hidden. A notify message
 * stamped with the current time is then added to PlatformStore, and the red-dot service is asked
 * to check for new messages. After that the same dot view must be visible without the tab being
 * built again.
 */
package com.calverex.smart.message

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService
import com.calverex.smart.sdk.bean.message.MessageBean
import com.calverex.smart.sdk.bean.message.MessageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageTabGetterTest {

    @Test
    fun theTabShowsItsRedDotWhenAMessageIsNew() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = MessageTabGetter().getIndicatorView(activity) as LinearLayout
        val dot = (tab.getChildAt(0) as FrameLayout).getChildAt(1)
        assertEquals(View.GONE, dot.visibility)

        PlatformStore.get().addMessage(MessageBean().apply {
            id = "dot-news"; msgType = MessageType.MSG_NOTIFY.type; time = System.currentTimeMillis()
        })
        serviceOf<IPersonalRedDotService>()!!.requestMessageNew()

        assertEquals(View.VISIBLE, dot.visibility)
    }
}
