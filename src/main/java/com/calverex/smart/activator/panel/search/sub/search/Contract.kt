package com.calverex.smart.activator.panel.search.sub.search

import android.graphics.Rect

import com.calverex.smart.activator.panel.search.sub.bean.DeviceSupportBean
import com.calverex.smart.activator.ui.kit.bean.DeviceScanConfigBean
import com.calverex.smart.home.sdk.callback.IThingResultCallback

import java.util.ArrayList

/**
 * Description 子设备配网扫描页 mvp
 */
interface Contract {
    /**
     * Fetches, per gateway, which product ids support room selection. The result comes back
     * through the callback.
     */
    interface Model {

        /**
         * 查询设备对应的pid是否支持，是否需要选房间
         * @param gatewayId String 网关id
         */
        fun getDevicePidSupport(
            gatewayId: String,
            callback: IThingResultCallback<ArrayList<DeviceSupportBean>>
        )
    }

    /**
     * Implemented by the scan screen. The presenter drives it with each found device, a failure
     * message or a timeout.
     */
    interface View {

        /**
         * 展示扫描到的设备
         * @param configBean DeviceScanConfigBean 扫描到的设备bean
         * @param rect Rect? 设备在屏幕中的坐标
         * @param totalSize Int 总共扫描到的设备数量
         */
        fun showScanResult(
            configBean: DeviceScanConfigBean,
            rect: Rect?,
            totalSize: Int,
        )

        /**
         * 展示配网结束消息
         * @param errMsg String 提示信息
         */
        fun showScanFailureMsg(errMsg: String)

        /**
         * 配网错误，展示超时弹窗
         */
        fun showScanError()

        /**
         * 重试扫描
         */
        fun startScanAgain()
    }

    interface Presenter {

        /**
         * 开启网关子设备配网
         * @param gatewayId String 网关id
         */
        fun startScanGWSubDevice(gatewayId: String)

        /**
         * Ends the scan started by startScanGWSubDevice. The screen calls it on complete, back,
         * close and scan error.
         */
        fun stopScanGWSubDevice()

    }
}
