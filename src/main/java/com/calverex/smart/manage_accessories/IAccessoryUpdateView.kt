package com.calverex.smart.manage_accessories

import com.calverex.smart.device.accessories.bean.AccessoryBean

/** The accessories screen as its presenter sees it. */
interface IAccessoryUpdateView {
    fun update(list: List<AccessoryBean>)

    fun showEmptyView(show: Boolean)
}
