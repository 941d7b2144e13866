package com.calverex.smart.personal.center.plug.api

import com.calverex.smart.api.service.MicroService
import com.calverex.smart.home.sdk.bean.MessageHasNew

/**
 * Red dot service; every method takes one of the type keys below as its type argument.
 */
abstract class IPersonalRedDotService : MicroService() {
    companion object {
        /**
         * Type keys 1, 2 and 4 are distinct powers of two. Pass a single key per call to register,
         * unregister or notify.
         */
        const val MESSAGE = 1
        const val FEEDBACK = 2
        const val CUSTOMER_SERVICE = 4
    }

    /**
     * request feedbackCount,do it you need inject detail ,do it yourself
     */
    abstract fun requestFeedbackNew(callback: ((Int) -> Unit)? = null)

    /**
     * request Message Count
     */
    abstract fun requestMessageNew(callback: ((MessageHasNew) -> Unit)? = null)

    /**
     * register Red Dot Observer
     * @param type only you need MESSAGE or FEEDBACK,CUSTOMER_SERVICE,
     */
    abstract fun registerRedDotObserver(type: Int, observer: (Boolean) -> Unit)

    /**
     * unregister Red Dot Observer
     * @param type MESSAGE or FEEDBACK,CUSTOMER_SERVICE,
     */
    abstract fun unregisterRedDotObserver(type: Int, observer: (Boolean) -> Unit)

    /**
     * notify Red Dot Status Changed
     * @param type only you need MESSAGE or FEEDBACK,CUSTOMER_SERVICE
     * @param visible  red dot show ,or hide? true is show
     */
    abstract fun notifyRedDotStatusChanged(type: Int, visible: Boolean)
}
