/*
 * Forwards SDK home status events to a single listener. registerMqttDeviceAdd stores the listener
 * and registers this object with SDKOperateManager. After that, onDeviceAdded resolves the added
 * id to a DeviceBean and passes it on. Only device additions are forwarded; removal, group and
 * mesh events are only logged. Registering again replaces the stored listener.
 */
package com.calverex.smart.activator.search.result.util

import android.text.TextUtils
import com.calverex.smart.activator.core.kit.utils.logd
import com.calverex.smart.activator.core.kit.utils.loge
import com.calverex.smart.activator.core.kit.utils.logi
import com.calverex.smart.activator.ui.kit.utils.SDKOperateManager
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener
import com.calverex.smart.sdk.bean.DeviceBean

/**
 * SDK did device add callback.
 *
 */
class MqttProvider: IThingHomeStatusListener {

    companion object {
        private const val TAG = "MqttProvider"
    }
    private var mListener: MqttDeviceAddListener? = null

    fun registerMqttDeviceAdd(listener: MqttDeviceAddListener) {
        logi(" ------ registerMqttDeviceAdd -----", TAG)
        // The listener is stored before registering, so an event arriving right after registration
        // already finds it.
        mListener = listener
        SDKOperateManager.registerRelationDeviceStatusChangeListener(this)
    }

    fun unregisterMqttDeviceAdd() {
        SDKOperateManager.unregisterRelationDeviceStatusChangeListener(this)
    }

    interface MqttDeviceAddListener {
        fun onDeviceAdd(deviceBean: DeviceBean)
    }

    override fun onDeviceAdded(devId: String?) {
        // isEmpty is true for both null and an empty string, so the non-null assertion below
        // cannot throw.
        if (TextUtils.isEmpty(devId)) {
            loge("onDeviceAdded devId is null", TAG)
            return
        }

        logi("onDeviceAdded +$devId", TAG)
        // If the SDK has no bean for the id, the event is dropped after logging and the listener
        // is not called.
        val deviceBean = SDKOperateManager.getDeviceBean(devId!!) ?:run {
            loge("onDeviceAdded deviceBean is null", TAG)

            return
        }

        mListener?.onDeviceAdd(deviceBean)
    }

    override fun onDeviceRemoved(devId: String?) {
        logd("onDeviceRemoved + $devId", TAG)
    }

    override fun onGroupAdded(groupId: Long) {
        logd("onGroupAdded + $groupId", TAG)
    }

    override fun onGroupRemoved(groupId: Long) {
        logd("onGroupRemoved + $groupId", TAG)
    }

    override fun onMeshAdded(meshId: String?) {
        logd("onMeshAdded + $meshId", TAG)
    }

}
