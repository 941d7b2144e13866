/*
 * Lists, deletes and toggles timers through a timer repository, reporting each outcome to an
 * optional callback and, for deletes and status changes, posting the affected ids to LiveData.
 * refreshList loads the list, caches it through setTimers and forwards it. The single-timer
 * operations first check the device id, then wrap the one id in a list and pass it to the shared
 * batch helpers. Results come back through result callbacks, and a null repository or callback
 * makes the matching call do nothing.
 */
package app.timer.ble

import androidx.lifecycle.MutableLiveData
import com.calverex.smart.android.device.bean.AlarmTimerBean
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum
import com.calverex.smart.sdk.bean.GroupBean
import com.calverex.smart.timer.sdk.callback.IThingSmartResultCallback
import com.calverex.smart.timer.sdk.repository.api.ITimerRepository
import com.calverex.smart.timer.usecase.api.ITimerUseCase

/**
 * D is the concrete timer bean type the repository returns; refreshList caches and forwards that
 * same type.
 */
open class TimerListUseCase<D: AlarmTimerBean>(private val repository: ITimerRepository<D>?, private val callback: ITimerUseCase.ICallback?):ITimerUseCase {
    /**
     * Last list passed to setTimers, replaced on each successful refresh; null until the first
     * one.
     */
    private var timers: List<D>? = null
    /**
     * Ids of the last successful delete; postValue lets the result callback set it off the main
     * thread.
     */
    val deletedIds = MutableLiveData<List<String>>()
    val updatedStatusIds = MutableLiveData<List<String>>()

    fun setTimers(timers: List<D>?) {
        this.timers = timers;
    }

    /**
     * Sends all ids as one batch. A null or false flag reports a fixed delete error, while a
     * repository failure passes on its own code and message, falling back to the same text.
     */
    private fun deleteTimers(devId: String?, ids: List<String>) {
        repository?.deleteTimers(devId, ids, object : IThingSmartResultCallback<Boolean?> {
            override fun onSuccess(isSuccess: Boolean?) {
                // Only a true result reports every requested id as deleted.
                if (isSuccess != true) {
                    callback?.error(null, "delete fail")
                    return
                }
                // postValue keeps only the latest pending value, so observers can miss a batch if
                // two deletes finish before the main thread dispatches.
                deletedIds.postValue(ids);
                callback?.deleteSuccess(ids);
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                callback?.error(errorCode, errorMessage ?: "delete fail")
            }
        })
    }

    /**
     * Mirrors deleteTimers with one request for all ids and the given status; only a true flag
     * posts the ids and calls updateStatusSuccess.
     */
    private fun updateTimersStatus(devId: String?, ids: List<String>, status: TimerUpdateEnum) {
        repository?.updateTimerStatus(devId, ids, status, object : IThingSmartResultCallback<Boolean?> {
            override fun onSuccess(isSuccess: Boolean?) {
                if (isSuccess != true) {
                    callback?.error(null, "update status fail")
                    return
                }
                updatedStatusIds.postValue(ids);
                callback?.updateStatusSuccess(ids);
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                callback?.error(errorCode, errorMessage ?: "update status fail")
            }
        })
    }


    override fun bleSyncData(devId: String?) {
    }

    /**
     * A null or empty devId stops here after isInvalidDevId has reported the error; otherwise the
     * id goes out as a one-element batch, e.g. "t1" becomes ["t1"].
     */
    override fun deleteSingleTimer(devId: String?, id: String) {
        if (isInvalidDevId(devId)) {
            return;
        }
        this.deleteTimers(devId, listOf(id));
    }

    override fun getGropBean(groupId: Long): GroupBean? {
        return repository?.getCacheGroupBean(groupId);
    }

    override fun getSchema(id: String): Map<String, SchemaBean>? {
        return repository?.getSchema(id);
    }

    override fun onDestroy() {
    }

    /**
     * On success the result is cached before it is forwarded, and a null result is forwarded as an
     * empty list so the callback never gets null; a failure leaves the cache unchanged.
     */
    override fun refreshList(gwid: String) {
        repository?.getListData(gwid, object : IThingSmartResultCallback<List<D>?> {
            override fun onSuccess(result: List<D>?) {
                setTimers(result);
                callback?.newList(result?: emptyList<AlarmTimerBean>())
            }

            override fun onFailure(code: String?, message: String?) {
                callback?.error(code, message ?: "load fail")
            }
        })
    }

    /**
     * Reports the error itself, so callers only need to return on true. Both null and "" are
     * invalid, but " " passes.
     */
    protected fun isInvalidDevId(devId: String?): Boolean {
        if (devId.isNullOrEmpty()) {
            callback?.error(null,"devId not be null")
            return true;
        }
        return false;
    }

    override fun updateSingleTimerStatus(devId: String?, id: String, status: TimerUpdateEnum) {
        if (isInvalidDevId(devId)) {
            return;
        }
        // The !! cannot throw because isInvalidDevId has just ruled out null.
        this.updateTimersStatus(devId!!, listOf(id), status);
    }


}
