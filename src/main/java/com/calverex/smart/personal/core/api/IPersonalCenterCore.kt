package com.calverex.smart.personal.core.api

import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.core.bean.OnlineCustomerBean
import com.calverex.smart.personal.core.bean.ThirdIntegrationBean

/** The personal centre's calls to the cloud. */
interface IPersonalCenterCore {

    fun requestThirdIntegration(listener: Business.ResultListener<List<ThirdIntegrationBean>>)

    /** The app's online customer service (its tenant code), if it has one. */
    fun requestOnlineCustomerSwitch(listener: Business.ResultListener<OnlineCustomerBean>)

    /** The number of the user's unread replies from the customer service of the tenant. */
    fun requestOnlineCustomerRedPoint(tenantCode: String, listener: Business.ResultListener<Int>)

    /** The route that opens the customer service of the tenant. */
    fun getOnlineCustomerUrl(tenantCode: String?): String

    fun onDestroy()
}
