package com.calverex.smart.sharedevice.view

/** The detail page of one person a device is shared with. */
interface IDevShareDetailView {
    fun showErrorToast(tip: String?)

    /** The validity changed. */
    fun showSuccessToast()

    fun isShowPermissionSetting(isShow: Boolean)
}
