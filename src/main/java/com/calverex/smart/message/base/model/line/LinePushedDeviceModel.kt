/*
 * Loads the devices currently checked for Line push and saves the final selection of device ids,
 * both asynchronously through one personal message core. Results go out only through resultSuccess
 * or resultError under the 0x8000–0x8003 codes. The fetched list is passed whole, while a save
 * reports success with no payload. The core lives as long as the model and is released in
 * onDestroy.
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

// 已推送设备
class LinePushedDeviceModel(
    context: Context,
    handler: SafeHandler
) : BaseModel(context, handler), ILinePushedDeviceModel {

    /**
     * Even codes mark success and odd ones failure, with one pair for fetching and one for saving.
     */
    companion object {
        const val WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS = 0X8000
        const val WHAT_MESSAGE_GET_CHECKED_DEVICE_FAILED = 0X8001
        const val WHAT_MESSAGE_SAVE_CHECKED_DEVICE_SUCCESS = 0X8002
        const val WHAT_MESSAGE_SAVE_CHECKED_DEVICE_FAILED = 0X8003
    }

    private var mPersonalMessageCore: IPersonalMessageCore = PersonalCore.newPersonalMessageCore()

    override fun getPushedDeviceList() {
        mPersonalMessageCore.getCheckedPushDeviceList(object :
            Business.ResultListener<MutableList<LinePushDeviceBean>> {
            override fun onSuccess(
                bizResponse: BusinessResponse?,
                result: MutableList<LinePushDeviceBean>?,
                apiName: String?
            ) {
                // Unlike LineModel.getPushedDeviceCount, which makes the same core call, this
                // forwards the full list, null included.
                resultSuccess(WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS, result)
            }

            override fun onFailure(
                bizResponse: BusinessResponse?,
                result: MutableList<LinePushDeviceBean>?,
                apiName: String?
            ) {
                resultError(
                    WHAT_MESSAGE_GET_CHECKED_DEVICE_FAILED,
                    bizResponse?.errorCode,
                    bizResponse?.errorMsg
                )
            }
        })
    }

    /**
     * The ids go to the core as given; duplicates or an empty list are not filtered here.
     */
    override fun saveFinalPushDeviceList(devIds: MutableList<String>) {
        mPersonalMessageCore.saveFinalPushDeviceList(devIds, object : Business.ResultListener<Boolean> {
            override fun onSuccess(
                bizResponse: BusinessResponse?,
                result: Boolean?,
                apiName: String?
            ) {
                // The Boolean from the server is dropped, so success carries no payload.
                resultSuccess(WHAT_MESSAGE_SAVE_CHECKED_DEVICE_SUCCESS, null)
            }

            override fun onFailure(
                bizResponse: BusinessResponse?,
                result: Boolean?,
                apiName: String?
            ) {
                // Both error fields are null if no response object came back.
                resultError(
                    WHAT_MESSAGE_SAVE_CHECKED_DEVICE_FAILED,
                    bizResponse?.errorCode,
                    bizResponse?.errorMsg
                )
            }
        })
    }

    /**
     * Releases the core shared by the fetch and save requests.
     */
    override fun onDestroy() {
        mPersonalMessageCore.onDestroy()
    }
}
