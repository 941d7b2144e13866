package com.calverex.smart.personal.core.api

import com.calverex.smart.android.network.Business
import com.calverex.smart.personal.core.bean.ThirdIntegrationBean

/** The personal centre's calls to the cloud. */
interface IPersonalCenterCore {

    fun requestThirdIntegration(listener: Business.ResultListener<List<ThirdIntegrationBean>>)
}
