/*
 * Asks the personal centre for the app's third-party integrations and maps each one's nameKey to a
 * paid push type. The callback is called once per request: with the mapped types on success, or an
 * empty list on failure.
 */
package com.calverex.smart.message.base.model.nodisturb

import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.bean.ThirdIntegrationBean
import com.calverex.smart.sdk.bean.push.PushType

/** Which paid push channels the app's third-party integrations offer. */
class ThirdIntegrationModel {

    fun interface PushTypesCallback {
        fun onPushTypes(pushTypes: List<PushType>)
    }

    /** The offered channels; none when the integrations cannot be read. */
    fun getPushTypes(callback: PushTypesCallback) {
        PersonalCore.newPersonalCenterCore().requestThirdIntegration(object : Business.ResultListener<List<ThirdIntegrationBean>> {
            override fun onSuccess(bizResponse: BusinessResponse?, bizResult: List<ThirdIntegrationBean>?, apiName: String?) {
                // A null result reads as empty. Unknown keys are dropped and order is kept. For
                // example, [call service, something else, SMS service] gives [PUSH_ALARM_PHONE,
                // PUSH_ALARM_SMS].
                callback.onPushTypes(bizResult.orEmpty().mapNotNull {
                    when (it.nameKey) {
                        "personal_push_call_service" -> PushType.PUSH_ALARM_PHONE
                        "personal_push_sms_service" -> PushType.PUSH_ALARM_SMS
                        else -> null
                    }
                })
            }

            override fun onFailure(bizResponse: BusinessResponse?, bizResult: List<ThirdIntegrationBean>?, apiName: String?) {
                callback.onPushTypes(emptyList())
            }
        })
    }
}
