/*
 * Scans a gateway for sub-devices and lays each one found on a three-column grid.
 * startScanGWSubDevice records gatewayId, which stopScanGWSubDevice needs. For each device
 * reported, it appends a DeviceScanConfigBean to mDeviceList and hands the view the bean, its cell
 * and the running count. getDevicePidSupport fills supportList through the model, and
 * isSubDevicesSupportRoom checks the found devices against it, so it reads false until that reply
 * arrives.
 */
package com.calverex.smart.activator.panel.search.sub.search

import android.content.Context
import android.graphics.Rect
import com.calverex.smart.activator.core.kit.ThingActivatorDeviceCoreKit
import com.calverex.smart.activator.panel.search.R
import com.calverex.smart.activator.panel.search.sub.bean.DeviceSupportBean
import com.calverex.smart.activator.ui.kit.bean.DeviceScanConfigBean
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import java.util.ArrayList

/**
 * Scans a gateway for sub-devices in pairing mode and places each one found on the search screen.
 */
class SubDeviceConfigSearchPresenter(
    private val context: Context,
    private val view: Contract.View,
    private val model: Contract.Model = SubDeviceConfigSearchModel()
) : Contract.Presenter {

    /**
     * Null until a scan starts; stopping before that does nothing.
     */
    private var gatewayId: String? = null
    private val mDeviceList = ArrayList<DeviceScanConfigBean>()
    /**
     * Empty until the support reply arrives, and emptied again if the request fails.
     */
    private var supportList: List<DeviceSupportBean> = emptyList()

    /**
     * Gives null rather than an empty list while nothing has been found.
     */
    fun getMDeviceList(): List<DeviceScanConfigBean>? = mDeviceList.takeIf { it.isNotEmpty() }

    override fun startScanGWSubDevice(gatewayId: String) {
        this.gatewayId = gatewayId
        ThingActivatorDeviceCoreKit.startSubDeviceScan(gatewayId, SCAN_TIMEOUT, object : ThingActivatorDeviceCoreKit.SubDeviceScanListener {
            override fun onFound(device: DeviceBean) {
                val bean = DeviceScanConfigBean(device.devId, device.name, device.iconUrl, device.productId)
                mDeviceList.add(bean)
                // The new bean's index is size - 1, so the third device (index 2) takes column 2
                // of row 0, and the count passed is 3.
                view.showScanResult(bean, placeOf(mDeviceList.size - 1), mDeviceList.size)
            }

            override fun onTimeout() = view.showScanError()

            // Every error code shows the gateway-offline message; the code and message themselves
            // are not shown.
            override fun onError(code: String, message: String) =
                view.showScanFailureMsg(context.getString(R.string.config_sub_device_search_gateway_offline))
        })
    }

    override fun stopScanGWSubDevice() {
        gatewayId?.let { ThingActivatorDeviceCoreKit.stopSubDeviceScan(it) }
    }

    /** Three devices a row, under the searching animation. */
    private fun placeOf(index: Int): Rect {
        // Cells are 100 by 90 dp, with columns 110 dp apart and rows 100 dp apart, leaving 10 dp
        // gaps. With density 2 and index 4: column 1, row 1, so left 220, top 200, right 420,
        // bottom 380.
        val density = context.resources.displayMetrics.density
        val left = ((index % 3) * 110 * density).toInt()
        val top = ((index / 3) * 100 * density).toInt()
        return Rect(left, top, left + (100 * density).toInt(), top + (90 * density).toInt())
    }

    fun getDevicePidSupport(gatewayId: String) {
        model.getDevicePidSupport(gatewayId, object : IThingResultCallback<ArrayList<DeviceSupportBean>> {
            override fun onSuccess(result: ArrayList<DeviceSupportBean>?) {
                // A null result is kept as an empty list.
                supportList = result.orEmpty()
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                supportList = emptyList()
            }
        })
    }

    /** Rooms of the user's current home. */
    fun getRoomCount(): Int = MicroServiceManager.getInstance()
        .findServiceByInterface<AbsFamilyService>(AbsFamilyService::class.java.name)
        ?.currentHomeRoomList?.size ?: 0

    /** Whether every device found may be put in a room while it is added. */
    fun isSubDevicesSupportRoom(): Boolean = mDeviceList.isNotEmpty() && mDeviceList.all { found ->
        supportList.any { it.productId == found.productId && it.supportRoom }
    }

    companion object {
        /**
         * Passed to the scan as its timeout; on expiry the view gets showScanError.
         */
        const val SCAN_TIMEOUT = 120_000L
    }
}
