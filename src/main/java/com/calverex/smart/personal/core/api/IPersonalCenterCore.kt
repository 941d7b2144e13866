package com.calverex.smart.personal.core.api

import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.core.bean.OnlineCustomerBean
import com.calverex.smart.personal.core.bean.ThirdIntegrationBean

/** The personal centre's calls to the cloud. */
interface IPersonalCenterCore {

    fun requestThirdIntegration(listener: Business.ResultListener<List<ThirdIntegrationBean>>)

    /** Whether the app has an online customer service, and its tenant code. */
    fun requestOnlineCustomerSwitch(listener: Business.ResultListener<OnlineCustomerBean>)

    /** The user's unread conversations with the customer service of this tenant. */
    fun requestOnlineCustomerRedPoint(tenantCode: String, listener: Business.ResultListener<Int>)

    /** The customer-service page of this tenant. */
    fun getOnlineCustomerUrl(csAppCode: String?): String

    /** Drops the listeners of requests still under way. */
    fun onDestroy()
}
