package com.calverex.smart.personal.center.plug.manager

import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener
import com.calverex.smart.android.mqtt.MqttMessageBean
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.api.IPersonalCenterCore
import com.calverex.smart.personal.core.bean.OnlineCustomerBean
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class OnlineCustomerManager : IThingMqttRetainChannelListener {
    private val personalCenterCore: IPersonalCenterCore = PersonalCore.newPersonalCenterCore()
    private val callbacks = CopyOnWriteArrayList<IOnlineCustomerCallback>()
    private val canRequest = AtomicBoolean(true)
    private var onlineCustomerBean: OnlineCustomerBean? = null
    private var hasNew = false

    companion object {
        @Volatile
        private var INSTANCE: OnlineCustomerManager? = null
        fun getInstance(): OnlineCustomerManager? {
            if (INSTANCE == null) {
                synchronized(OnlineCustomerManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = OnlineCustomerManager()
                    }
                }
            }
            return INSTANCE
        }
    }

    fun onLogin() {
        if (!canRequest.get()) return
        canRequest.set(false)
        if (PersonalCore.isSupportOnlineCustomer()) {
            personalCenterCore.requestOnlineCustomerSwitch(object : Business.ResultListener<OnlineCustomerBean> {
                override fun onSuccess(
                    bizResponse: BusinessResponse?,
                    bizResult: OnlineCustomerBean?,
                    apiName: String?
                ) {
                    onlineCustomerBean = bizResult
                    if (bizResult != null && !bizResult.csAppCode.isNullOrEmpty()) {
                        requestInitRedDotNum(bizResult!!.csAppCode!!)
                        registerRedDotListener()
                        callbacks.forEach {
                            it.updateOnlineCustomerBean(bean = onlineCustomerBean)
                        }
                    }
                }

                override fun onFailure(
                    bizResponse: BusinessResponse?,
                    bizResult: OnlineCustomerBean?,
                    apiName: String?
                ) {
                }

            })
        }
    }

    private fun requestInitRedDotNum(tenantCode: String) {
        personalCenterCore.requestOnlineCustomerRedPoint(tenantCode, object :
            Business.ResultListener<Int> {
            override fun onSuccess(bizResponse: BusinessResponse?, bizResult: Int?, apiName: String?) {
                if (bizResult != null) {
                    updateRedDot(bizResult > 0)
                }
            }

            override fun onFailure(bizResponse: BusinessResponse?, bizResult: Int?, apiName: String?) {
            }
        })
    }

    private fun registerRedDotListener() {
        PluginManager.service(IThingDevicePlugin::class.java)?.mqttChannelInstance?.registerMqttRetainChannelListener(this)
    }

    private fun unregisterRedDotListener() {
        PluginManager.service(IThingDevicePlugin::class.java)?.mqttChannelInstance?.unRegisterMqttRetainChannelListener(this)
    }

    override fun onMessageReceived(messageBean: MqttMessageBean?) {
        if (messageBean != null && messageBean.protocol == 8001) {
            val data = messageBean.data
            val messageData = data?.getJSONObject("data")
            val tenantCode = messageData?.getString("tenantCode")
            val convUnreadNum = messageData?.getInteger("convUnreadNum")
            if (tenantCode == onlineCustomerBean?.csAppCode && convUnreadNum != null) {
                updateRedDot(convUnreadNum > 0)
            }
        }
    }

    fun onLogout() {
        canRequest.set(true)
        callbacks.clear()
        personalCenterCore.onDestroy()
        unregisterRedDotListener()
        onlineCustomerBean = null
        updateRedDot(false)
        INSTANCE = null
    }

    fun updateRedDot(hasNew: Boolean) {
        this.hasNew = hasNew
        val personalRedDotService = serviceOf(IPersonalRedDotService::class) as IPersonalRedDotService?
        // 通知小红点
        personalRedDotService?.notifyRedDotStatusChanged(4, hasNew)
        callbacks.forEach {
            it.updateRedDot(hasNew = hasNew)
        }
    }

    interface IOnlineCustomerCallback {
        fun updateRedDot(hasNew: Boolean)

        fun updateOnlineCustomerBean(bean: OnlineCustomerBean?)
    }

    fun registerOnlineCustomerCallback(callback: IOnlineCustomerCallback?) {
        if (callback == null) return
        if (callbacks.contains(callback)) return
        callbacks.add(callback)
        if (onlineCustomerBean != null) {
            callback.updateOnlineCustomerBean(onlineCustomerBean)
        }
        callback.updateRedDot(hasNew = hasNew)
    }

    fun unregisterOnlineCustomerCallback(callback: IOnlineCustomerCallback?) {
        if (callback == null) return
        if (callbacks.contains(callback)) {
            callbacks.remove(callback)
        }
    }

    fun getOnlineCustomerUrl(): String {
        return personalCenterCore.getOnlineCustomerUrl(onlineCustomerBean?.csAppCode)
    }
}
