/*
 * Forwards a view click to the device-function callback: each click hands the bound
 * HomeDeviceFunctionDataBean to the optional listener, then reports the clicked view to the
 * Sensors Data auto-track helper.
 */
package com.calverex.smart.uibizcomponents.homedevicefunction.adapter

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean
import com.calverex.smart.uibizcomponents.homedevicefunction.listener.OnDeviceFunctionClickListener

internal class DpClickListener(private val data: HomeDeviceFunctionDataBean, private val listener: OnDeviceFunctionClickListener?) : View.OnClickListener {

    override fun onClick(v: View) {
        // With a null listener the callback is skipped, but the tracking call below still runs for
        // every click.
        listener?.onItemClick(data)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
