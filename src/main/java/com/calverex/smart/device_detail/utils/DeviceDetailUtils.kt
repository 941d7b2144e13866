package com.calverex.smart.device_detail.utils

import android.app.Activity
import android.content.Context
import com.calverex.smart.device_detail.R
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.utils.ToastUtil

/** A Matter device reached through another ecosystem: its functions are that ecosystem's. */
@JvmName("deviceIsThirdPartMatter")
fun DeviceBean.isThirdPartMatter() = isMatter && accessType == 1

fun isThirdPartMatter(deviceBean: DeviceBean) = deviceBean.isThirdPartMatter()

/** Tells a member that only the home's administrators may do this. */
fun showNoManagerPermissionTip(context: Context) {
    ToastUtil.shortToast(context, context.getString(R.string.thing_no_manager_permission))
}

fun Activity.showNoManagerPermissionTip() = showNoManagerPermissionTip(this)
