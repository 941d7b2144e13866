/*
 * Each call looks up the sign-in module's service through MicroContext, so when no such service is
 * registered the helpers do nothing or answer false. A service page opens through UrlRouter's
 * "thingweb" route, with the url passed under the "Uri" key.
 */
package com.calverex.smart.personal.center.plug.util

import android.content.Context
import android.os.Bundle
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.login.plug.api.AbsLoginPlugService
import com.calverex.smart.personal.core.bean.SingleServiceBean

/** The third-party section's links: the sign-in module's temporary user, and a service's page. */
object ThirdServiceUtils {

    private fun loginService() =
        MicroContext.findServiceByInterface<AbsLoginPlugService>(AbsLoginPlugService::class.java.name)

    @JvmStatic
    fun isTemporaryUser() = loginService()?.isTemporaryUser ?: false

    @JvmStatic
    fun gotoCompleteUserInfoViewController(context: Context) {
        loginService()?.gotoCompleteUserInfoViewController(context)
    }

    /** Opens the service's page in the web container. */
    @JvmStatic
    fun jumpThirdService(bean: SingleServiceBean, context: Context) {
        val url = bean.url
        // A null or empty url opens nothing.
        if (!url.isNullOrEmpty()) {
            UrlRouter.execute(UrlRouter.makeBuilder(context, "thingweb", Bundle().apply { putString("Uri", url) }))
        }
    }
}
