/*
 * Binds two actions to RecommendDetailViewHolder on freshly inflated rows and reads each row's
 * caption. An SMS action whose actionDisplayNew marks "package_has_expired" reads "Open SMS". A
 * dpIssue action on an id with no device, since no test home is set up, reads "No such device in
 * the home yet" and shows a Buy button. The listener records only onShoppingDevice calls, which is
 * where Buy passes the action's productId.
 */
package com.calverex.smart.scene.recommend

import android.view.LayoutInflater
import android.widget.TextView
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.recommend.databinding.RecommendDetailItemBinding
import com.calverex.smart.scene.recommend.detail.OnRecommendClickListener
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecommendDetailViewHolderTest {

    @Test
    fun anUnpaidSmsRowSaysToOpenTheServiceAndAMissingDeviceRowLeadsToItsShop() {
        val app = RuntimeEnvironment.getApplication()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
        val shops = mutableListOf<String>()
        val listener = object : OnRecommendClickListener {
            override fun onConditionClick(position: Int) {}
            override fun onActionClick(position: Int) {}
            override fun onShoppingService(actionExecutor: String?) {}
            override fun onShoppingDevice(productId: String) { shops += productId }
        }
        // Each action gets its own inflated binding, so nothing bound to one row can carry into
        // the other.
        fun row() = RecommendDetailItemBinding.inflate(LayoutInflater.from(app), null, false)

        val sms = row()
        RecommendDetailViewHolder(sms, listener).bindingAction(SceneAction().apply {
            actionExecutor = "smsSend"
            actionDisplayNew = mapOf("package_has_expired" to listOf("SMS"))
        })
        // The caption joins "Open" with the service name "SMS" taken from the expired-package
        // list.
        assertEquals("Open SMS", sms.cellRecommendItem.captionView!!.text.toString())

        val lamp = row()
        RecommendDetailViewHolder(lamp, listener).bindingAction(SceneAction().apply {
            actionExecutor = "dpIssue"; entityId = "absent"; productId = "p-lamp"
        })
        assertEquals("No such device in the home yet", lamp.cellRecommendItem.captionView!!.text.toString())
        fun buy(view: android.view.View): TextView? = when {
            view is TextView && view.text.toString() == "Buy" -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buy(view.getChildAt(it)) }
            else -> null
        }
        buy(lamp.root)!!.performClick()
        // One click reports "p-lamp" exactly once.
        assertEquals(listOf("p-lamp"), shops)
    }
}
