package com.calverex.smart.uibizcomponents.home.devicecard.api

import android.view.View

/** A device card of the home page: its state ([getUiConfig]) and its sub-views by code ("A" to "N"). */
interface IHomeDeviceCard {
    fun getUiConfig(): IHomeDeviceCardUIBean
    fun getViewByCode(name: String): View?
}
