package com.calverex.smart.control.presenter

import com.calverex.smart.control.bean.MenuSwitchBean

/** The binding menu of a smart switch, as its presenter drives it. */
interface IPanelSmartSwitchListView {
    fun updateList(list: List<MenuSwitchBean>)

    fun panelHideLoading()
}
