package com.calverex.smart.personal

import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.home.sdk.OnlineCustomerCloud
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService
import com.smart.cloud.live.sdk.manager.TuyaUserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalCenterModuleAppTest {

    @Test
    fun logInFollowsTheCustomerServiceRepliesAndLogOutClearsTheirDot() {
        val dots = mutableListOf<Boolean>()
        serviceOf<IPersonalRedDotService>()!!.registerRedDotObserver(IPersonalRedDotService.CUSTOMER_SERVICE) { dots.add(it) }
        OnlineCustomerCloud.open("cs-app")

        TuyaUserManager.getInstance().loginWithPhonePassword("13700000002", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) {}
        })
        OnlineCustomerCloud.reply()
        assertEquals(listOf(false, true), dots)

        TuyaUserManager.getInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {}
            override fun onError(code: String, error: String) {}
        })
        OnlineCustomerCloud.reply()
        assertEquals(listOf(false, true, false), dots)
    }
}
