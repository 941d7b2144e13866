/*
 * Keeps a device's timers on the cloud and in the device's Bluetooth table in step, and pushes
 * single-timer deletes and status changes over Bluetooth when the device is online but not
 * cloud-online. Each operation first caches the device bean and id. It then either reports success
 * straight away (cloud online) or sets currentAction and publishes a byte command through the
 * repository's bleManager. Replies arrive in bleRespListener, which matches them to currentAction
 * and either reports to the callback or, for a sync, sends the next queued command. A sync reads
 * the device's time/CRC table, compares it with CRCs computed from cloud timers, queues deletes
 * and writes, and sends them one per acknowledgement.
 */
package app.timer.ble

import androidx.lifecycle.Observer
import app.timer.codec.BleTimerCodec
import com.calverex.smart.android.ble.api.OnBleSendChannelListener
import com.calverex.smart.android.ble.api.OnBleToDeviceListener
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.device.bean.AlarmTimerBean
import com.calverex.smart.device.timer.bean.BleTimerUTCBean
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.timer.sdk.callback.IThingSmartResultCallback
import com.calverex.smart.timer.sdk.repository.api.ITimerRepository
import com.calverex.smart.timer.usecase.api.ITimerUseCase
import com.calverex.smart.timing.api.enums.BleAlarmAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Passes repository and callback to TimerListUseCase and keeps its own copies for Bluetooth work;
 * the reply listener is registered at construction and must be unregistered through onDestroy.
 */
internal class BleTimerSyncUseCase<D : AlarmTimerBean>(
    mRepository: ITimerRepository<D>?,
    mCallback: ITimerUseCase.ICallback?
) :
    TimerListUseCase<D>(mRepository, mCallback) {

    /**
     * Id of the device the last operation targeted; replies from any other device id, or arriving
     * before any operation, are dropped.
     */
    private var currentDevId: String? = null

    /**
     * Observer attached to deletedIds by deleteSingleTimer, kept so it can detach itself after one
     * emission or be removed in onDestroy.
     */
    private var deleteObserver: Observer<List<String>>? = null

    /**
     * Observer attached to updatedStatusIds by updateSingleTimerStatus, detached the same way as
     * deleteObserver.
     */
    private var updateObserver: Observer<List<String>>? = null

    /**
     * Queue of commands for a sync; null means the device's table reply has not been processed
     * yet, which handleSyncResponse uses to tell the first reply apart from acknowledgements.
     */
    private var syncCommandList: ArrayList<ByteArray>? = null

    /**
     * Ids from the last delete or status emission, handed to the callback once the device answers
     * with code 0.
     */
    private var pendingIds: List<String>? = null

    /**
     * Bean cached by the last operation; its isCloudOnline flag picks cloud-only or Bluetooth
     * handling, and buildSyncCommands needs it to encode dps.
     */
    private var deviceBean: DeviceBean? = null


    private val timerRepository: ITimerRepository<D>? = mRepository

    private val timerCallback: ITimerUseCase.ICallback? = mCallback

    /**
     * Pending Bluetooth action; only one is tracked at a time, and while it is ACTION_NULL every
     * reply is ignored.
     */
    private var currentAction: BleAlarmAction = BleAlarmAction.ACTION_NULL

    /**
     * Reports whether a command could be handed to the Bluetooth channel, separately from the
     * device's own reply.
     */
    private val sendChannelListener: OnBleSendChannelListener = object : OnBleSendChannelListener {
        // Resetting the action makes a late reply to the failed send be ignored.
        override fun onFailure(code: Int, msg: String) {
            L.e(TAG, "publish error")
            currentAction = BleAlarmAction.ACTION_NULL
            timerCallback?.deviceError(code, msg)
        }

        override fun onSuccess() {
            L.e(TAG, "publish success")
        }
    }

    /**
     * The first byte of the parsed reply is a result code where 0 means success; ACTION_SYNC
     * replies go to handleSyncResponse with the whole array and leave currentAction to it, while
     * delete and modify end here.
     */
    private val bleRespListener: OnBleToDeviceListener = OnBleToDeviceListener { devId, bean ->
        if (currentDevId == null || devId != currentDevId) {
            return@OnBleToDeviceListener
        }
        val bytes = bean.data
        val action = currentAction
        if (action == BleAlarmAction.ACTION_NULL) {
            return@OnBleToDeviceListener
        }
        val responseCodes = BleTimerCodec.parserReceiveData(bytes)
        val responseCode = responseCodes[0]
        if (responseCode.toInt() == 0) {
            when (currentAction) {
                BleAlarmAction.ACTION_DELETE -> {
                    val list = pendingIds ?: return@OnBleToDeviceListener
                    timerCallback?.bleDeleteSuccess(list)
                }

                BleAlarmAction.ACTION_MODIFY -> {
                    val list = pendingIds ?: return@OnBleToDeviceListener
                    timerCallback?.bleUpdateStatusSuccess(list)
                }

                BleAlarmAction.ACTION_SYNC -> {
                    handleSyncResponse(true, responseCodes, responseCode.toInt())
                    return@OnBleToDeviceListener
                }

                else -> {
                    return@OnBleToDeviceListener
                }
            }
        } else {
            if (currentAction == BleAlarmAction.ACTION_SYNC) {
                handleSyncResponse(false, null, responseCode.toInt())
                return@OnBleToDeviceListener
            }

            // 蓝牙指令执行错误
            timerCallback?.deviceError(responseCode.toInt(), responseCode.toString())
        }
        // Reached after a delete or modify result, success or not, so later replies are ignored
        // until a new action starts.
        currentAction = BleAlarmAction.ACTION_NULL
    }

    /**
     * Returns the indices of list1 whose bytes equal no entry of list2, comparing contents rather
     * than references; for example list1 [A, B, C] and list2 [B] give [0, 2]. A duplicate in list1
     * counts as matched when one equal entry exists in list2.
     */
    private fun findUnmatchedIndices(
        list1: List<ByteArray>, list2: List<ByteArray>
    ): List<Int> {
        val unmatchedIndices = mutableListOf<Int>()
        for (i in list1.indices) {
            var found = false
            for (j in list2.indices) {
                //如果list1中的元素和list2中的元素存在于对应列表中，则跳过。
                if (list1[i].contentEquals(list2[j])) {
                    found = true
                    break
                }
            }
            //如果list1中的元素 不存在于list2中，重新设置数据。
            if (!found) {
                unmatchedIndices.add(i)
            }
        }
        return unmatchedIndices
    }

    /**
     * Registered once per instance, before any operation has set currentDevId.
     */
    init {
        timerRepository?.bleManager?.registerBleRespListener(bleRespListener)
    }

    /**
     * Fetches the cloud UTC record for one timer, encodes its first timer with the device bean,
     * and publishes it; used when a timer is switched back on.
     */
    private fun loadTimerUtc(devId: String, timerId: String) {
        val ids = ArrayList<String>(1)
        ids.add(timerId)
        timerRepository?.getUTCTimerList(devId, ids, object : IThingSmartResultCallback<BleTimerUTCBean> {
            override fun onFailure(code: String?, detail: String?) {
                timerCallback?.error(code, detail ?: "load fail")
            }

            override fun onSuccess(t: BleTimerUTCBean?) {
                val timer = t?.timers?.get(0)
                val data = BleTimerCodec.parserTimer(timer, timerRepository!!.getDeviceBean(devId))
                if (data == null) {
                    timerCallback?.error("", "null result")
                    return
                }
                publishBleData(devId, data)
            }
        })
    }

    private fun publishBleData(devId: String?, data: ByteArray) {
        timerRepository?.bleManager?.publishTransparentData(devId, data, sendChannelListener)
    }

    /**
     * With no queue yet, a successful reply is the device table and builds the queue (the action
     * stays SYNC), while a failure reports deviceError; an empty queue means every command was
     * acknowledged; otherwise the next command is sent and the action stays SYNC.
     */
    private fun handleSyncResponse(isSuccess: Boolean, data: ByteArray?, result: Int) {
        if (syncCommandList == null) {
            if (isSuccess && data != null) {
                buildSyncCommands(currentDevId!!, data)
                return
            } else {
                timerCallback?.deviceError(result, result.toString())
            }
        } else if (syncCommandList!!.isEmpty()) {
            timerCallback?.syncBleDataComplete()
        } else {
            val bytes = syncCommandList!![0]
            syncCommandList!!.removeAt(0)
            publishBleData(currentDevId, bytes)
            return
        }
        // Reached only when the sync ends, by error or by completion.
        currentAction = BleAlarmAction.ACTION_NULL
    }

    /**
     * Reply layout: byte 1 is the timer count, byte 2 the payload length, then one 8-byte record
     * per timer, 4 time bytes followed by 4 bytes compared as CRC. For example, count 2 and length
     * 16 need a 19-byte reply; a mismatch or a missing bean reports completion with nothing sent.
     */
    private fun buildSyncCommands(devId: String?, data: ByteArray) {
        syncCommandList = ArrayList()
        val deviceTimeBytes = ArrayList<ByteArray>()
        val cloudCrcs = ArrayList<ByteArray>()
        val deviceCrcs = ArrayList<ByteArray>()
        val timerCount =
            data[1].toInt()
        val dataSize =
            data[2].toInt()
        if (this.deviceBean == null) {
            timerCallback?.syncBleDataComplete()
            return
        }
        val timerData = data.copyOfRange(3, data.size)
        // The length is masked because a byte above 127 reads as negative; 0x80 gives -128, and
        // -128 and 0xff gives 128.
        if (timerData.size / 8 != timerCount || timerData.size != (dataSize and 0xff)) {
            timerCallback?.syncBleDataComplete()
            return
        }
        var start = 0
        while (start < timerCount) {
            val timeBytes = timerData.copyOfRange(start * 8, start * 8 + 4)
            val commandId = timerData.copyOfRange(start * 8 + 4, (start + 1) * 8)
            deviceTimeBytes.add(timeBytes)
            deviceCrcs.add(commandId)
            start++
        }
        // With null ids the whole cloud list is requested; cloud timers flagged deleted add no
        // CRC, so a matching device entry gets removed rather than kept.
        timerRepository?.getUTCTimerList(devId, null, object : IThingSmartResultCallback<BleTimerUTCBean?> {
            override fun onFailure(code: String?, detail: String?) {
                timerCallback?.syncBleDataComplete()
            }

            override fun onSuccess(result: BleTimerUTCBean?) {
                val timers = result?.timers
                timers?.forEach { timer ->
                    if (timer.isDeleted == 1) {
                        return@forEach
                    }
                    val timeBytes = BleTimerCodec.parserTime(timer.time)
                    val loopBytes = BleTimerCodec.parserLoops(timer.loops)
                    val commandBytes = BleTimerCodec.parserAlarmId(timer.id)
                    val dpBytes = BleTimerCodec.parserDps(timer.dps, deviceBean)
                    // The CRC covers time, loops, id and dps bytes, so a change in any of them
                    // leaves the device entry unmatched and it is replaced.
                    val commandId = BleTimerCodec.getCrc32Bytes(timeBytes, loopBytes, commandBytes, dpBytes)
                    cloudCrcs.add(commandId)
                }
                // Device entries whose CRC no live cloud timer has are deleted by their 4 time
                // bytes; deletes are queued ahead of writes.
                for (index in findUnmatchedIndices(deviceCrcs, cloudCrcs)) {
                    val deleteCommand = BleTimerCodec.getDeleteCommandBytes(deviceTimeBytes[index])
                    syncCommandList!!.add(deleteCommand)
                }
                // Cloud timers whose CRC the device lacks are sent as full timer commands; cloudCrcs
                // holds the CRCs of the timers not flagged deleted, in their order.
                val liveTimers = timers.orEmpty().filter { it.isDeleted != 1 }
                for (index in findUnmatchedIndices(cloudCrcs, deviceCrcs)) {
                    val timer = liveTimers[index]
                    val timerCommand = BleTimerCodec.parserTimer(timer, deviceBean)
                    if (timerCommand != null) {
                        syncCommandList!!.add(timerCommand)
                    }
                }
                // Sends the first command; the rest go out one per acknowledgement through
                // handleSyncResponse.
                sendNextSyncCommand()
            }
        })
    }

    /**
     * Sends the head of the queue, or reports completion and clears the action when nothing needs
     * to change.
     */
    private fun sendNextSyncCommand() {
        if (syncCommandList!!.isEmpty()) {
            timerCallback?.syncBleDataComplete()
            currentAction = BleAlarmAction.ACTION_NULL
            return
        }
        val bytes = syncCommandList!![0]
        syncCommandList!!.removeAt(0)
        publishBleData(currentDevId, bytes)
    }

    /**
     * Offline devices get deviceOffline; otherwise the cloud list is loaded and shown first, and a
     * Bluetooth sync runs only when the device is not cloud-online.
     */
    override fun bleSyncData(devId: String?) {
        if (isInvalidDevId(devId)) {
            return
        }
        val repository = timerRepository ?: return
        val bean = repository.getDeviceBean(devId!!) ?: return
        deviceBean = bean
        currentDevId = devId
        if (!bean.isOnline) {
            timerCallback?.deviceOffline()
        } else {
            repository.getListData(devId, object : IThingSmartResultCallback<List<D?>?> {
                override fun onFailure(code: String?, detail: String?) {
                    timerCallback?.error(code, detail ?: "load fail")
                }

                override fun onSuccess(t: List<D?>?) {
                    setTimers(t?.filterNotNull())
                    timerCallback?.newList(t ?: emptyList())
                    if (deviceBean!!.isCloudOnline) {
                        timerCallback?.syncBleDataComplete()
                    } else {
                        // Clearing the queue before the read command makes the first sync reply be
                        // treated as the device table.
                        syncCommandList = null
                        currentAction = BleAlarmAction.ACTION_SYNC
                        val bytes = BleTimerCodec.readCommandBytes()
                        publishBleData(devId, bytes)
                    }
                }

            })
        }
    }

    /**
     * Stops before the inherited delete when the bean is missing or the device is offline;
     * afterwards the ids emitted by deletedIds are either reported directly or removed from the
     * device over Bluetooth.
     */
    override fun deleteSingleTimer(devId: String?, id: String) {
        if (isInvalidDevId(devId)) {
            return
        }

        val deviceBean = timerRepository?.getDeviceBean(devId!!)
        if (deviceBean == null) {
            return
        } else {
            this.deviceBean = deviceBean
            currentDevId = devId
            if (!deviceBean.isOnline) {
                timerCallback?.deviceOffline()
                return
            }
        }
        super.deleteSingleTimer(devId, id)
        deleteObserver = Observer {
            if (this@BleTimerSyncUseCase.deviceBean!!.isCloudOnline) {
                timerCallback?.bleDeleteSuccess(it)
            } else {
                pendingIds = it
                currentAction = BleAlarmAction.ACTION_DELETE
                // Only the first emitted id is sent, one delete command per call.
                val bytes = BleTimerCodec.getDeleteCommandBytes(it[0])
                publishBleData(devId, bytes)
            }
            // Removed after the first emission so later emissions do not handle it again.
            deletedIds.removeObserver(deleteObserver!!)
        }
        // observeForever has to be called on the main thread, hence the launch on
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            deletedIds.observeForever(deleteObserver!!)
        }
    }

    /**
     * Unregisters the reply listener and removes any observer still attached, since observeForever
     * observers are not tied to a lifecycle.
     */
    override fun onDestroy() {
        timerRepository?.bleManager?.unRegisterBleRespListener(bleRespListener)
        if (deleteObserver != null) {
            deletedIds.removeObserver(deleteObserver!!)
        }
        if (updateObserver != null) {
            updatedStatusIds.removeObserver(updateObserver!!)
        }
    }

    /**
     * Same checks as deleteSingleTimer; when not cloud-online, CLOSE removes the timer from the
     * device table with a delete command, OPEN re-sends its full definition loaded from the cloud,
     * and only these two statuses publish anything.
     */
    override fun updateSingleTimerStatus(devId: String?, id: String, status: TimerUpdateEnum) {
        if (isInvalidDevId(devId)) {
            return
        }
        val deviceBean = timerRepository?.getDeviceBean(devId!!)
        if (deviceBean == null) {
            return
        } else {
            this.deviceBean = deviceBean
            currentDevId = devId
            if (!deviceBean.isOnline) {
                timerCallback?.deviceOffline()
                return
            }
        }
        super.updateSingleTimerStatus(devId, id, status)
        updateObserver = Observer {
            if (this@BleTimerSyncUseCase.deviceBean!!.isCloudOnline) {
                timerCallback?.bleUpdateStatusSuccess(it)
            } else {
                pendingIds = it
                currentAction = BleAlarmAction.ACTION_MODIFY
                when {
                    status == TimerUpdateEnum.CLOSE -> {
                        val bytes = BleTimerCodec.getDeleteCommandBytes(it[0])
                        publishBleData(devId, bytes)
                    }

                    status == TimerUpdateEnum.OPEN -> {
                        loadTimerUtc(devId!!, it[0])
                    }
                }
            }
            updatedStatusIds.removeObserver(updateObserver!!)
        }
        GlobalScope.launch(Dispatchers.Main) {
            updatedStatusIds.observeForever(updateObserver!!)
        }
    }

    companion object {

        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = BleTimerSyncUseCase::class.simpleName
    }
}
