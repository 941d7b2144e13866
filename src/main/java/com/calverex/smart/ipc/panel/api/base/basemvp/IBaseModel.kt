package com.calverex.smart.ipc.panel.api.base.basemvp

/**
 * The data side of a presenter; released with it.
 */
interface IBaseModel {
    fun onDestroy()
}
