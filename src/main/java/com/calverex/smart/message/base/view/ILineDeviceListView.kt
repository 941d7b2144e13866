/*
 * A view implements this to receive a list of LinePushDeviceBean items.
 */
package com.calverex.smart.message.base.view

import com.calverex.smart.personal.core.bean.LinePushDeviceBean

interface ILineDeviceListView {
    fun upDataDeviceList(list: List<LinePushDeviceBean>)
}
