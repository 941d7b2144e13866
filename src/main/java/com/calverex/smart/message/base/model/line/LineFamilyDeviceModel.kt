/*
 * Backs a home-and-device picker for Line push. getFamilyList asks the home SDK for the user's
 * homes, and savePushDeviceList sends the chosen device ids to the personal message core. Both are
 * asynchronous and report back only through resultSuccess or resultError with the codes 300–303,
 * so callers wait for those messages rather than a return value. onDestroy releases the message
 * core; the home query keeps no state here.
 */
package com.calverex.smart.message.base.model.line

import android.content.Context
import com.calverex.smart.android.common.utils.SafeHandler
import com.calverex.smart.android.mvp.model.BaseModel
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.api.IPersonalMessageCore

class LineFamilyDeviceModel(context: Context, handler: SafeHandler) : BaseModel(context, handler),
    ILineFamilyDeviceModel {
    /**
     * Codes are paired per request: even for success, odd for failure.
     */
    companion object {
        const val WHAT_MESSAGE_GET_HOME_IDS_SUCCESS = 300
        const val WHAT_MESSAGE_GET_HOME_IDS_FAILED = 301
        const val WHAT_MESSAGE_SAVE_DEVICE_IDS_SUCCESS = 302
        const val WHAT_MESSAGE_SAVE_DEVICE_IDS_FAILED = 303
    }

    private val mPersonalMessageCore: IPersonalMessageCore = PersonalCore.newPersonalMessageCore()
    override fun getFamilyList() {
        ThingHomeSdk.getHomeManagerInstance().queryHomeList(object : IThingGetHomeListCallback {
            override fun onSuccess(homeBeans: MutableList<HomeBean>?) {
                // The home list is forwarded as is, null included.
                resultSuccess(WHAT_MESSAGE_GET_HOME_IDS_SUCCESS, homeBeans)
            }

            override fun onError(errorCode: String?, error: String?) {
                resultError(WHAT_MESSAGE_GET_HOME_IDS_FAILED, errorCode, error)
            }
        })
    }

    override fun savePushDeviceList(devIds: MutableList<String>) {
        mPersonalMessageCore.savePushDeviceList(devIds, object : Business.ResultListener<Boolean> {
            override fun onSuccess(
                bizResponse: BusinessResponse?,
                result: Boolean?,
                apiName: String?
            ) {
                // The Boolean result is dropped, so success carries no payload.
                resultSuccess(WHAT_MESSAGE_SAVE_DEVICE_IDS_SUCCESS, null)
            }

            override fun onFailure(
                bizResponse: BusinessResponse?,
                result: Boolean?,
                apiName: String?
            ) {
                // Both error fields are null if no response object came back.
                resultError(
                    WHAT_MESSAGE_SAVE_DEVICE_IDS_FAILED,
                    bizResponse?.errorCode,
                    bizResponse?.errorMsg
                )
            }
        })
    }

    override fun onDestroy() {
        mPersonalMessageCore.onDestroy()
    }

}
