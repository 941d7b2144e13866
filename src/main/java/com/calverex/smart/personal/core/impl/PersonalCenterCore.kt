/*
 * Sends the personal centre's cloud requests for the third-party service list, the online
 * customer-service switch and its unread count, each as a session-bound version 1.0 API call
 * answered through a Business.ResultListener. The two customer-service calls go through forward,
 * which drops answers that arrive after onDestroy has set the shared destroyed flag. The
 * customer-service page URL is built locally from a string resource, with the app code filled in.
 */
package com.calverex.smart.personal.core.impl

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.api.MicroContext
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.personal.core.api.IPersonalCenterCore
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.core.bean.OnlineCustomerBean
import com.calverex.smart.personal.core.bean.ThirdIntegrationBean

internal class PersonalCenterCore : IPersonalCenterCore {

    override fun requestThirdIntegration(listener: Business.ResultListener<List<ThirdIntegrationBean>>) {
        val params = ApiParams("thing.m.third.integration.list", "1.0").apply { setSessionRequire(true) }
        // asyncArrayList answers with an ArrayList, so this wrapper relays both callbacks to the
        // caller's List-typed listener.
        Business().asyncArrayList(params, ThirdIntegrationBean::class.java, object : Business.ResultListener<ArrayList<ThirdIntegrationBean>> {
            override fun onFailure(bizResponse: BusinessResponse?, bizResult: ArrayList<ThirdIntegrationBean>?, apiName: String?) =
                listener.onFailure(bizResponse, bizResult, apiName)

            override fun onSuccess(bizResponse: BusinessResponse?, bizResult: ArrayList<ThirdIntegrationBean>?, apiName: String?) =
                listener.onSuccess(bizResponse, bizResult, apiName)
        })
    }

    override fun requestOnlineCustomerSwitch(listener: Business.ResultListener<OnlineCustomerBean>) {
        val params = ApiParams("thing.m.cs.switch.get", "1.0").apply { setSessionRequire(true) }
        Business().asyncRequest(params, OnlineCustomerBean::class.java, forward(listener))
    }

    override fun requestOnlineCustomerRedPoint(tenantCode: String, listener: Business.ResultListener<Int>) {
        val params = ApiParams("thing.m.cs.unread.count", "1.0").apply {
            setSessionRequire(true)
            putPostData("tenantCode", tenantCode)
        }
        // Int::class.javaObjectType is java.lang.Integer, the boxed class that matches the
        // listener's nullable Int result; Int::class.java would be the primitive int.
        Business().asyncRequest(params, Int::class.javaObjectType, forward(listener))
    }

    override fun getOnlineCustomerUrl(csAppCode: String?): String =
        MicroContext.getApplication().getString(R.string.personal_online_customer_url, csAppCode.orEmpty())

    override fun onDestroy() {
        destroyed = true
    }

    /**
     * Volatile, so a write from onDestroy is visible to callbacks running on any thread.
     */
    @Volatile
    private var destroyed = false

    /** Passes an answer on unless the core was destroyed meanwhile. */
    private fun <T> forward(listener: Business.ResultListener<T>) = object : Business.ResultListener<T> {
        override fun onFailure(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) {
            if (!destroyed) listener.onFailure(bizResponse, bizResult, apiName)
        }

        override fun onSuccess(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) {
            if (!destroyed) listener.onSuccess(bizResponse, bizResult, apiName)
        }
    }
}
