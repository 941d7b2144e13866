/*
 * Shared helpers for the search-result flow: tagged logging wrappers, a room list gated by a
 * boolean resource, a whole-house support check, conversions from device ids to device beans to
 * display beans, and adding device cards to the home page. The conversions chain together: a list
 * of ids goes through getDeviceList, and its result can feed transform2DisplayList. The
 * whole-house service is looked up from MicroServiceManager on every call rather than kept.
 */
package com.calverex.smart.activator.search.result.util

import com.calverex.smart.activator.core.kit.utils.logd
import com.calverex.smart.activator.core.kit.utils.loge
import com.calverex.smart.activator.core.kit.utils.logi
import com.calverex.smart.activator.core.kit.utils.logw
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.ui.kit.utils.SDKOperateManager
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.home.adv.api.bean.DeviceItemUIBean
import com.calverex.smart.home.adv.api.interf.IResponse
import com.calverex.smart.home.adv.api.service.AbsWholeHouseService
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.bean.DeviceBean

const val CUSTOM_FAILURE_ERROR_CODE = "custom_failure_error_code"
const val DEVICE_DOUBLE_SCAN_CHECK_FAILURE = "device_double_scan_check_failure"

/**
 * Package-level mutable flag starting at false; nothing in this file reads or writes it.
 */
var isMultModeFirstActivateSuccess = false

/**
 * 一些输出log的方法
 */
inline fun d(msg: String) {
    // All four wrappers log under the same tag.
    logd(msg, "activator-search-result")
}

inline fun e(msg: String) {
    loge(msg, "activator-search-result")
}
inline fun w(msg: String) {
    logw(msg, "activator-search-result")
}

inline fun i(msg: String) {
    logi(msg, "activator-search-result")
}

fun getRoomList(): List<RelationBean> {
    // Returns an empty list when the resource flag turns home management off, without asking the
    // SDK.
    if (!MicroContext.getApplication().resources.getBoolean(R.bool.is_support_home_manager))
        return arrayListOf()

    // A null relation list also gives an empty list; otherwise each entry is wrapped in a
    // RelationBean, in the same order.
    return SDKOperateManager.getSubRelationList()?.map {
        RelationBean(it)
    }?.toList() ?: arrayListOf()
}

fun isOpenDiyHome(): Boolean {
    val mWholeHouseService =
        MicroServiceManager.getInstance().findServiceByInterface<AbsWholeHouseService>(
            AbsWholeHouseService::class.java.name
        )
    // False both when no service implements AbsWholeHouseService and when the service reports no
    // support.
    return mWholeHouseService?.isSupportWholeHouse ?: false
}


/**
 * Ids the SDK has no bean for are dropped, so three ids with one unknown give two beans.
 */
fun List<String>.getDeviceList(): List<DeviceBean> = this.mapNotNull { SDKOperateManager.getDeviceBean(it) }

fun List<DeviceBean>.transform2DisplayList(): List<ThingDisplayActiveBean> = this.map { ThingDisplayActiveBean(it) }

fun addDevListCardToHomePage(
    devIds: List<String>,
    callBack: IResultCallback?
) {
    if (devIds.isNotEmpty()){
        val mWholeHouseService =
            MicroServiceManager.getInstance().findServiceByInterface<AbsWholeHouseService>(
                AbsWholeHouseService::class.java.name
            )
        val devices = mutableListOf<DeviceItemUIBean>()
        devIds.forEach {
            devices.add(DeviceItemUIBean(it))
        }
        // If the service or its cloudRepo is missing, nothing is sent and callBack is never
        // invoked.
        mWholeHouseService?.cloudRepo?.addDeviceCardToHome(devices, object :IResponse<Boolean>{
            override fun onSuccess(result: Boolean) {
                // The Boolean result is ignored; every success response maps to onSuccess.
                callBack?.onSuccess()
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                callBack?.onError(errorCode, errorMessage)
            }

        })
    }else{
        // An empty id list goes straight to success without contacting the service.
        callBack?.onSuccess()
    }


}
