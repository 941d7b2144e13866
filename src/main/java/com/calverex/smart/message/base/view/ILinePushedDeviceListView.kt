/*
 * A view implements this to receive a bean list, a completion signal with no arguments, and a
 * single bean to remove.
 */
package com.calverex.smart.message.base.view

import com.calverex.smart.personal.core.bean.LinePushDeviceBean

interface ILinePushedDeviceListView {
    fun upDataDeviceList(list: List<LinePushDeviceBean>)
    fun savePushedDeviceSuccess()
    fun removeItem(bean: LinePushDeviceBean)
}
