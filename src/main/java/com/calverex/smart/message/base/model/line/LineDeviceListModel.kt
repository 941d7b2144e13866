/*
 * Fetches, for one home, the devices that support Line push, and reports the outcome
 * asynchronously. The list goes out through resultSuccess under WHAT_HOME_DEVICE_LIST_SUCCESS. A
 * failure goes through resultError under WHAT_HOME_DEVICE_LIST_FAILURE, with the response's error
 * code and message. The core object is created with the model and released in onDestroy.
 */
package com.calverex.smart.message.base.model.line

import android.content.Context
import com.calverex.smart.android.common.utils.SafeHandler
import com.calverex.smart.android.mvp.model.BaseModel
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.api.IPersonalMessageCore
import com.calverex.smart.personal.core.bean.LinePushDeviceBean

class LineDeviceListModel(context: Context?, handler: SafeHandler) : BaseModel(context, handler),
    ILineDeviceListModel {
    /**
     * Message codes that the owner of the handler matches on to tell this model's success and
     * failure apart.
     */
    companion object {
        const val WHAT_HOME_DEVICE_LIST_SUCCESS = 0x9000
        const val WHAT_HOME_DEVICE_LIST_FAILURE = 0x9001
    }

    /**
     * Declared nullable, so every use is a safe call; if it is null, requests and onDestroy do
     * nothing.
     */
    private var mPersonalMessageCore: IPersonalMessageCore? = PersonalCore.newPersonalMessageCore()
    override fun onDestroy() {
        mPersonalMessageCore?.onDestroy()
    }

    override fun getHomeDeviceListByIds(homeId: Long) {
        mPersonalMessageCore?.getSupportPushDeviceList(homeId,
            object : Business.ResultListener<MutableList<LinePushDeviceBean>> {
                override fun onSuccess(
                    bizResponse: BusinessResponse?,
                    result: MutableList<LinePushDeviceBean>?,
                    apiName: String?
                ) {
                    // result may be null and is passed on unchanged.
                    resultSuccess(WHAT_HOME_DEVICE_LIST_SUCCESS, result)
                }

                override fun onFailure(
                    bizResponse: BusinessResponse?,
                    result: MutableList<LinePushDeviceBean>?,
                    apiName: String?
                ) {
                    // Both error fields are null when no response object came back.
                    resultError(
                        WHAT_HOME_DEVICE_LIST_FAILURE,
                        bizResponse?.errorCode,
                        bizResponse?.errorMsg
                    )
                }
            })
    }

}
