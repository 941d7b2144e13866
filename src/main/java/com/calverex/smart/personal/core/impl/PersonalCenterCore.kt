package com.calverex.smart.personal.core.impl

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.personal.core.api.IPersonalCenterCore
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
}
