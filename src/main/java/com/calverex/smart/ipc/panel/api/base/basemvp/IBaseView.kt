package com.calverex.smart.ipc.panel.api.base.basemvp

/**
 * A screen that a presenter drives.
 */
interface IBaseView {
    fun showLoading()

    fun hideLoading()

    fun finishActivity()
}
