/*
 * Checks the customer-service red dot through IPersonalRedDotService: each sign-in registers an
 * observer that appends every dot state it is given to dots, and OnlineCustomerCloud's tenant and
 * unread count drive those states. The same signOut runs before and after every test and clears
 * the tenant, so each test starts with no user and no tenant.
 */
package com.calverex.smart.personal.center.plug

import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.home.sdk.OnlineCustomerCloud
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService
import com.smart.cloud.live.sdk.manager.TuyaUserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in starts the online customer service's red dot; agents' replies and signing out move it. */
@RunWith(RobolectricTestRunner::class)
class OnlineCustomerRedDotTest {

    /**
     * Every value the observer received, in order; assertions compare the whole history, so a
     * repeated or missing update also fails.
     */
    private val dots = mutableListOf<Boolean>()

    private fun signIn(phone: String) {
        MicroServiceManager.getInstance().findServiceByInterface<IPersonalRedDotService>(IPersonalRedDotService::class.java.name)
            .registerRedDotObserver(IPersonalRedDotService.CUSTOMER_SERVICE) { dots.add(it) }
        TuyaUserManager.getInstance().loginWithPhonePassword(phone, object : ILoginCallback {
            override fun onSuccess(user: User) {}
            // A failed login throws and fails the test, unlike the logout callback, which ignores
            // errors.
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
    }

    /** Another test's sign-in may still be open in this process: start signed out. */
    @Before
    @After
    fun signOut() {
        TuyaUserManager.getInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {}
            override fun onError(code: String, error: String) {}
        })
        OnlineCustomerCloud.setTenant(null)
    }

    @Test
    fun unreadRepliesLightTheDotUntilReadOrSignedOut() {
        OnlineCustomerCloud.setTenant("cs-tenant-1")
        OnlineCustomerCloud.setUnread(2)
        signIn("13400000001")
        // Two unread replies at sign-in give a single true.
        assertEquals(listOf(true), dots)

        OnlineCustomerCloud.setUnread(0)
        // Each later unread change reports at once: 0 gives false, then 1 gives true again.
        assertEquals(listOf(true, false), dots)
        OnlineCustomerCloud.setUnread(1)
        assertEquals(listOf(true, false, true), dots)

        signOut()
        assertEquals(listOf(true, false, true, false), dots)
        OnlineCustomerCloud.setUnread(3)
        // After sign-out, 3 unread replies add nothing, so the size stays 4.
        assertEquals(4, dots.size)
    }

    @Test
    fun withoutATenantNoDotIsShown() {
        signIn("13400000002")
        OnlineCustomerCloud.setUnread(5)
        // With no tenant set, even 5 unread replies report nothing at all.
        assertEquals(emptyList<Boolean>(), dots)
    }
}
