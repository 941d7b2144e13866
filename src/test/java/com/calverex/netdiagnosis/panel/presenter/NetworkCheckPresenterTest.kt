/*
 * Checks the device network check presenter for a signed-in user whose home holds one plug. The
 * presenter starts checking as soon as it is built and reports through a view stub. Each test
 * keeps draining the main looper in real time until the check reports that it stopped, since
 * results arrive asynchronously.
 */
package com.calverex.netdiagnosis.panel.presenter

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.calverex.netdiagnosis.R
import com.calverex.netdiagnosis.panel.model.NetCheckItem
import com.calverex.netdiagnosis.panel.mvp.contract.INetCheckView
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkCheckPresenterTest {

    @Test
    fun reachableCloudWithTheDeviceAwayEndsNormalButNotAround() {
        val app = signInWithAPlug("13800000000", "dev1")

        var items: List<NetCheckItem> = emptyList()
        var state: Boolean? = null
        val view = object : INetCheckView {
            // Copies the list, so the assertion sees it as of the last call even if the presenter
            // changes its own list later.
            override fun showCheckItems(checkItems: List<NetCheckItem>, finished: Boolean) { items = ArrayList(checkItems) }
            // Only the final call, with checking false, records whether the result was normal.
            override fun showCheckState(checking: Boolean, normal: Boolean) { if (!checking) state = normal }
        }
        // Building the presenter is enough to start the check.
        NetworkCheckPresenter(app, Intent().putExtra("devId", "dev1"), view)

        val deadline = System.currentTimeMillis() + 15_000
        // Waits up to 15 seconds for the check to end.
        while (state == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The check ends normal with one item saying the plug is not on this network, so an absent
        // device alone does not make the result abnormal.
        assertEquals(true, state)
        assertEquals(1, items.size)
        assertEquals("The device is not on this network", items[0].resultText)
    }

    @Test
    fun checkingAgainBeforeTheFirstCheckEndsShowsOneResult() {
        val app = signInWithAPlug("13800000001", "dev2")

        var ends = 0
        val view = object : INetCheckView {
            override fun showCheckItems(checkItems: List<NetCheckItem>, finished: Boolean) {}
            override fun showCheckState(checking: Boolean, normal: Boolean) { if (!checking) ends++ }
        }
        val presenter = NetworkCheckPresenter(app, Intent().putExtra("devId", "dev2"), view)
        // Asks for a new check while the first is still running.
        presenter.onCheckAgain(R.id.btn_check_again)

        val deadline = System.currentTimeMillis() + 15_000
        while (ends == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Keeps idling 3 more seconds so that a second end, if one came, would be counted.
        val settle = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, ends)
    }

    /** Signs a user in by phone and gives them a home with the plug [devId]; returns the application. */
    private fun signInWithAPlug(phone: String, devId: String): Application {
        val app = RuntimeEnvironment.getApplication()
        ThingHomeSdk.init(app)
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", phone, "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {
                // Points the user's mobile API at port 8080 on this machine.
                user.domain.mobileApiUrl = "http://127.0.0.1:8080/api"
            }
            // Both callbacks throw an AssertionError on any error.
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        ThingHomeSdk.getHomeManagerInstance().createHome("home", 0.0, 0.0, "", emptyList(), object : IThingHomeResultCallback {
            // Puts the plug in the new home, which has no rooms.
            override fun onSuccess(homeBean: HomeBean) = PlatformStore.get().putDevice(homeBean.homeId, DeviceBean(devId, "plug"))
            override fun onError(errorCode: String, errorMsg: String) = throw AssertionError(errorMsg)
        })
        return app
    }
}
