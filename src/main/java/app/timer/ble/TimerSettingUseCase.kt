/*
 * Builds timer add and update requests from a timer bean and sends them through a timer-setting
 * repository, telling an optional callback the outcome and posting the bean to addedTimers or
 * updatedTimers on success. Both write paths reject a null or empty device id, write the bean's
 * time and value into a JSON action string, and send status 1. Other members look up devices,
 * schemas and the time zone, query timer-notice support, and delete cloud timers without reporting
 * the result. Schema lookup changes from the device's schema to a product schema when a non-zero
 * group id is given.
 */
package app.timer.ble

import androidx.lifecycle.MutableLiveData
import com.calverex.smart.android.device.bean.AlarmTimerBean
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.android.device.builder.ThingTimerBuilder
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.timer.sdk.callback.IThingSmartResultCallback
import com.calverex.smart.timer.sdk.repository.api.ITimerSettingRepository
import com.calverex.smart.timer.usecase.api.ITimerSettingUseCase

open class TimerSettingUseCase(
    private val repository: ITimerSettingRepository?,
    private val callback: ITimerSettingUseCase.ICallback?,
) : ITimerSettingUseCase {
    companion object {
        private val TAG = TimerSettingUseCase::class.simpleName
    }

    /**
     * Ignores both outcomes, so deleteCloudTimer changes neither the callback nor the LiveData.
     */
    internal class EmptyResultCallback : IThingSmartResultCallback<Boolean?> {
        override fun onFailure(code: String?, detail: String?) {
        }

        override fun onSuccess(success: Boolean?) {
        }
    }

    /**
     * Holds the bean and the use case so the id returned on creation can be written back into the
     * bean before it is published; a null id is reported as an error with an empty code.
     */
    internal class AddTimerCallback(private val timer: AlarmTimerBean,private val useCase: TimerSettingUseCase) :
        IThingSmartResultCallback<String?> {

        override fun onFailure(code: String?, error: String?) {
            useCase.callback?.error(code, error ?: "load fail")
        }

        override fun onSuccess(result: String?) {
            if (result != null) {
                // updateTimer later reads this field as the timer id, so a bean added here can be
                // edited afterwards.
                timer.groupId = result
                useCase.addedTimers.postValue(timer);
                useCase.callback?.addNewTimerSuccess(timer)
            } else {
                useCase.callback?.error("", "null result")
            }
        }
    }

    /**
     * Each holds the latest bean after a successful add or update; postValue lets repository
     * callbacks set them off the main thread.
     */
    val addedTimers = MutableLiveData<AlarmTimerBean>();
    val updatedTimers = MutableLiveData<AlarmTimerBean>();

    /**
     * Reports code "0" on a null or empty devId; callers return at once when this yields true.
     */
    private fun isInvalidDevId(devId: String?): Boolean {
        if (devId.isNullOrEmpty()) {
            callback?.error("0","devId not be null")
            return true;
        }
        return false;
    }

    override fun onDestroy() {
    }

    override fun <D : AlarmTimerBean> addNewTimer(taskName: String?, devId: String?, groupId: Long, timer: D) {
        if (isInvalidDevId(devId)) {
            return;
        }
        // The value is inserted unquoted, so the result is valid JSON only if it already is JSON,
        // e.g. time "08:30" and value {"1":true} give {"time": "08:30","dps":{"1":true}}.
        val action = "{\"time\": \"${timer.time}\",\"dps\":${timer.value}}"
        // A positive groupId selects the group type and zero or below the device type; status is
        // fixed at 1 for every new timer.
        val builder = ThingTimerBuilder.Builder()
            .taskName(taskName)
            .devId(devId)
            .deviceType(if (groupId>0) TimerDeviceTypeEnum.GROUP else TimerDeviceTypeEnum.DEVICE)
            .status(1)
            .loops(timer.loops)
            .aliasName(timer.aliasName)
            .actions(action)
            .appPush(timer.isIsAppPush).build()
        repository?.addNewTimer(builder, AddTimerCallback(timer,this))
    }


    /**
     * Uses the same lookup as getDeviceBean and hands the bean over when found; a null repository
     * counts as no device.
     */
    override fun checkDeviceNull(id: String) {
        val bean = this.getDeviceBean(id)
        if (null == bean) {
            callback?.deviceIsNull()
        } else {
            callback?.deviceNotNull(bean)
        }
    }

    override fun deleteCloudTimer(devId: String, timerId: String) {
        repository?.deleteTimer(devId, timerId, EmptyResultCallback())
    }

    override fun getDeviceBean(id: String): DeviceBean? {
        return repository?.getDeviceBean(id)
    }

    /**
     * With groupId 0 the device schema is returned as is. Any other value ignores it and resolves
     * a product id from the cached group's productId, or from the first device's product when that
     * is null or empty; a missing group, an empty device list or a product without schema info
     * yields null.
     */
    override fun getSchema(devId: String, groupId: Long): MutableMap<String, SchemaBean>? {
        var schemaMap: MutableMap<String, SchemaBean>? = repository?.getSchema(devId)
        if (groupId != 0L) {
            // For a group, the schema comes from the group's product, or from the first device's product
            var groupBean = repository?.getCacheGroupBean(groupId)
            var productId: String? = groupBean?.productId
            if (productId.isNullOrEmpty()) {
                groupBean = repository?.getCacheGroupBean(groupId)
                // Guards the index below, which would throw on an empty device list.
                if (groupBean == null || groupBean.deviceBeans.size == 0) {
                    return null
                }
                productId = groupBean.deviceBeans[0].productBean.id
            }
            val productBean = repository?.getProductBean(productId)
            val schemaInfo = productBean?.schemaInfo
            if (schemaInfo == null) {
                return null
            } else {
                schemaMap = schemaInfo.schemaMap
            }
            return schemaMap
        }
        return schemaMap
    }

    /**
     * Gives an empty string when there is no repository or it returns null.
     */
    override fun getTimezoneId(): String = repository?.getTimezoneId()?:""

    /**
     * A null answer and a failure both report false, so a sent request always ends in true or
     * false; an invalid devId reports an error instead.
     */
    override fun isSupportTimerNotice(devId: String?) {
        if (isInvalidDevId(devId)) return
        repository?.isSupportTimerNotice(devId!!, object : IThingSmartResultCallback<Boolean?> {
            override fun onSuccess(isSupport: Boolean?) {
                callback?.supportTimerNotice(isSupport ?: false)
            }

            override fun onFailure(
                errorCode: String?,
                errorMessage: String?,
            ) {
                callback?.supportTimerNotice(false)
            }
        })
    }

    /**
     * The parameter named callback shadows the field, so the result goes only to the caller and
     * never to this use case's callback.
     */
    override fun updateTimeZone(timezoneId: String, callback: IThingSmartResultCallback<Boolean>?) {
        repository?.updateTimeZone(timezoneId, callback)
    }

    /**
     * Changes the caller's bean: status becomes 1 before sending, and the same bean is later
     * posted and passed to updateSuccess.
     */
    override fun <D : AlarmTimerBean> updateTimer(devId: String?, groupId: Long, timer: D) {
        if (isInvalidDevId(devId)) {
            return;
        }
        timer.status = 1
        // Same JSON action format as addNewTimer, built by concatenation.
        val action = "{\"time\": \"" + timer.time.toString() + "\",\"dps\":" + timer.value + "}"
        val builder = ThingTimerBuilder.Builder()
            .timerId(timer.groupId.toLong())
            .devId(devId)
            .deviceType(if (groupId>0) TimerDeviceTypeEnum.GROUP else TimerDeviceTypeEnum.DEVICE)
            .status(1)
            .loops(timer.loops)
            .aliasName(timer.aliasName)
            .actions(action)
            .appPush(timer.isIsAppPush).build()
        repository?.updateTimer(builder, object : IThingSmartResultCallback<Boolean?> {
            override fun onSuccess(isSuccess: Boolean?) {
                // Only a true result counts as success; null or false is reported as an error.
                if (isSuccess == true) {
                    updatedTimers.postValue(timer);
                    callback?.updateSuccess(timer);
                } else {
                    callback?.error("","null result")
                }
            }

            override fun onFailure(
                errorCode: String?,
                errorMessage: String?,
            ) {
                callback?.error(errorCode, errorMessage ?: "load fail")
            }
        })
    }
}
