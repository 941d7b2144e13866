package com.calverex.smart.personal.core.impl

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.personal.core.api.IPersonalCenterCore
import com.calverex.smart.personal.core.bean.OnlineCustomerBean
import com.calverex.smart.personal.core.bean.ThirdIntegrationBean

internal class PersonalCenterCore : IPersonalCenterCore {

    override fun requestThirdIntegration(listener: Business.ResultListener<List<ThirdIntegrationBean>>) {
        val params = ApiParams("thing.m.third.integration.list", "1.0").apply { setSessionRequire(true) }
        Business().asyncArrayList(params, ThirdIntegrationBean::class.java, object : Business.ResultListener<ArrayList<ThirdIntegrationBean>> {
            override fun onFailure(bizResponse: BusinessResponse?, bizResult: ArrayList<ThirdIntegrationBean>?, apiName: String?) =
                listener.onFailure(bizResponse, bizResult, apiName)

            override fun onSuccess(bizResponse: BusinessResponse?, bizResult: ArrayList<ThirdIntegrationBean>?, apiName: String?) =
                listener.onSuccess(bizResponse, bizResult, apiName)
        })
    }

    override fun requestOnlineCustomerSwitch(listener: Business.ResultListener<OnlineCustomerBean>) {
        val params = ApiParams("thing.m.online.customer.switch", "1.0").apply { setSessionRequire(true) }
        Business().asyncRequest(params, OnlineCustomerBean::class.java, listener)
    }

    override fun requestOnlineCustomerRedPoint(tenantCode: String, listener: Business.ResultListener<Int>) {
        val params = ApiParams("thing.m.online.customer.unread", "1.0").apply {
            setSessionRequire(true)
            putPostData("tenantCode", tenantCode)
        }
        Business().asyncRequest(params, Int::class.javaObjectType, listener)
    }

    /** The customer service's page opens in the app's web view ("thingweb" route). */
    override fun getOnlineCustomerUrl(tenantCode: String?): String =
        if (tenantCode.isNullOrEmpty()) "" else "thingSmart://thingweb?tenantCode=$tenantCode"

    override fun onDestroy() {
    }
}
