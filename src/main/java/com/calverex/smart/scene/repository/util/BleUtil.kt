/*
 * Keeps one process-wide Bluetooth IoT channel listener that converts incoming DevIotDataBean
 * packets to BleIotData and forwards them to a single app callback. It also sends BleIotData the
 * other way as transparent data. The manager comes from ThingBleManagerProvider on first use, and
 * while it is null every call does nothing.
 */
package com.calverex.smart.scene.repository.util

import com.calverex.smart.android.ble.IThingBleManager
import com.calverex.smart.android.ble.api.DevIotDataBean
import com.calverex.smart.android.ble.api.OnBleIoTChannelListener
import com.calverex.smart.scene.model.device.BleIotData

object BleUtil {

    private val thingBleManager: IThingBleManager? by lazy {
        ThingBleManagerProvider()
    }

    private var onBleIoTChannelListener: OnBleIoTChannelListener? = null

    private var customBleLister: ((devId: String, bleIotData: BleIotData) -> Unit)? = null

    fun registerBleIotListener(
        callback: (devId: String, bleIotData: BleIotData) -> Unit,
    ) {
        // The newest callback replaces the earlier one. While a listener exists, the same
        // listener is registered with the manager again.
        customBleLister = callback
        if (onBleIoTChannelListener == null) {
            // The listener reads customBleLister on each event, so a later register redirects data
            // without building a new listener; the incoming byte array is copied into a List.
            onBleIoTChannelListener = OnBleIoTChannelListener { devId, iotDataBean ->
                customBleLister?.let {
                        savedCallback ->
                    savedCallback(
                        devId,
                        BleIotData(
                            actionType = iotDataBean.type,
                            data = iotDataBean.data.toList(),
                            subCmd = iotDataBean.subCmd,
                            packetMaxSize = iotDataBean.packetMaxSize
                        )
                    )
                }
            }
        }

        onBleIoTChannelListener?.let {
            thingBleManager?.registerBleIotListener(it)
        }
    }

    fun unregisterBleIotListener(
        callback: ((devId: String, bleIotData: BleIotData) -> Unit)? = null
    ) {
        // The callback argument is not read: any registered listener is removed and both fields
        // are reset, so the next register builds a new listener.
        onBleIoTChannelListener?.let {
            thingBleManager?.unregisterBleIotListener(it)

            onBleIoTChannelListener = null
            customBleLister = null
        }
    }

    fun publishIoTData(deviceId: String, iotData: BleIotData) {
        thingBleManager?.publishIoTTransparentData(
            deviceId,
            DevIotDataBean().apply {
                type = iotData.actionType
                // The byte list is turned back into the array form that the bean holds.
                data = iotData.data.toByteArray()
                subCmd = iotData.subCmd
                packetMaxSize = iotData.packetMaxSize
            },
            PublishIoTDataListener()
        )
    }

}
