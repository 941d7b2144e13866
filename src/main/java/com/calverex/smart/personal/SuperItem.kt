/*
 * Config group item that converts itself into a SuperCellBean.
 */
package com.calverex.smart.personal

import com.calverex.smart.archer.api.bean.ArcherConfigGroupData

class SuperItem(
    private val type: String,
    val local: Boolean,
    private val title: String,
    private val icon: String?,
    private val iconRes: Int,
    private val link: String? = null
) : ArcherConfigGroupData.Items() {

    fun toTabBean(): SuperCellBean {
        return SuperCellBean(type, link).also {
            // iconRes replaces the bean's icon resource unless its current iconResId is -1.
            if (it.iconResId == null || it.iconResId != -1) {
                it.iconResId = iconRes
            }
            it.iconUrl = icon
            it.text = title
        }
    }

}
