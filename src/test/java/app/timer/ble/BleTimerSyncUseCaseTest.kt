/*
 * Checks that the BLE timer sync brings the timer records stored on a device that is offline in
 * the cloud in line with the cloud timer list. A fake device keeps (time, crc) byte pairs and
 * answers each written frame at once, through the registered response listener. A repository stub
 * hands back the same mutable cloud list synchronously, so each bleSyncData call has finished
 * before its assertions run. The tests then read each record's four time bytes as a big-endian
 * int, which they expect to be minutes after midnight.
 */
package app.timer.ble

import app.timer.codec.BleTimerCodec
import com.calverex.smart.android.ble.api.BleTransferBean
import com.calverex.smart.android.ble.api.OnBleSendChannelListener
import com.calverex.smart.android.ble.api.OnBleToDeviceListener
import com.calverex.smart.android.device.bean.AlarmTimerBean
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.device.timer.bean.BleTimerUTCBean
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.GroupBean
import com.calverex.smart.timer.sdk.callback.IThingSmartResultCallback
import com.calverex.smart.timer.sdk.repository.api.ITimerBleManager
import com.calverex.smart.timer.sdk.repository.api.ITimerRepository
import com.calverex.smart.timer.usecase.api.ITimerUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BleTimerSyncUseCaseTest {

    /**
     * Builds a cloud timer whose dps map holds only key "1", set to the given on value.
     */
    private fun timer(id: String, time: String, loops: String, on: Boolean) = BleTimerUTCBean.Timer().also {
        it.id = id; it.time = time; it.loops = loops; it.dps = mapOf("1" to on)
    }

    /** A BLE-only device keeping (time, crc) records, answering as the codec describes. */
    private class Device : ITimerBleManager {
        /**
         * Each pair is the four bytes after the command byte and the frame's last four bytes, the
         * same split an add frame is cut into below.
         */
        val records = ArrayList<Pair<ByteArray, ByteArray>>()
        var listener: OnBleToDeviceListener? = null
        override fun registerBleRespListener(l: OnBleToDeviceListener) { listener = l }
        /**
         * Clears the listener whichever one is passed, so replies are dropped until the next
         * registration.
         */
        override fun unRegisterBleRespListener(l: OnBleToDeviceListener) { listener = null }
        override fun publishTransparentData(devId: String, data: ByteArray, l: OnBleSendChannelListener) {
            // Reports the send as done before replying, and the reply reaches the listener on the
            // caller's thread inside this call.
            l.onSuccess()
            // The first frame byte picks the reply; the three handled commands answer with a
            // second byte of 0, and any other command gets its own code with the top bit set and a
            // second byte of 1.
            val reply = when (data[0]) {
                BleTimerCodec.CMD_READ -> {
                    val body = records.flatMap { (it.first + it.second).toList() }.toByteArray()
                    // Reply code, 0, record count and body length, then 8 bytes per record; two
                    // records give count 2 and a 16-byte body.
                    byteArrayOf(0x83.toByte(), 0, records.size.toByte(), body.size.toByte()) + body
                }
                BleTimerCodec.CMD_ADD -> {
                    records.add(data.copyOfRange(1, 5) to data.copyOfRange(data.size - 4, data.size))
                    byteArrayOf(0x81.toByte(), 0)
                }
                BleTimerCodec.CMD_DELETE -> {
                    // Removes every record with the same time bytes, whatever its crc.
                    records.removeAll { it.first.contentEquals(data.copyOfRange(1, 5)) }
                    byteArrayOf(0x82.toByte(), 0)
                }
                else -> byteArrayOf((data[0].toInt() or 0x80).toByte(), 1)
            }
            // With no listener registered the reply is dropped.
            listener?.onReceived(devId, BleTransferBean(reply))
        }
    }

    @Test
    fun syncDeletesStaleRecordsAndAddsMissingTimers() {
        val device = Device()
        // Marked as not online in the cloud, as a BLE-only device.
        val bean = DeviceBean("dev1", "lamp").also { it.cloudOnline = false }
        val cloud = BleTimerUTCBean().also {
            it.timers.add(timer("1", "08:00", "1111111", true))
            it.timers.add(timer("2", "09:30", "0111110", false))
        }
        // The 08:00 record is seeded from the codec's own frame for timer 1, so the sync should
        // find it current and leave it.
        val kept = BleTimerCodec.parserTimer(cloud.timers[0], bean)!!
        device.records.add(kept.copyOfRange(1, 5) to kept.copyOfRange(kept.size - 4, kept.size))
        // A 07:00 record with a made-up crc matches no cloud timer and must be deleted.
        device.records.add(BleTimerCodec.parserTime("07:00") to byteArrayOf(1, 2, 3, 4))

        val repository = repository(device, bean, cloud)
        val events = ArrayList<String>()
        val callback = object : ITimerUseCase.ICallback {
            override fun newList(timers: List<AlarmTimerBean>) { events.add("list") }
            override fun error(code: String?, msg: String) { events.add("error $msg") }
            override fun deleteSuccess(ids: List<String>) {}
            override fun updateStatusSuccess(ids: List<String>) {}
            override fun bleDeleteSuccess(ids: List<String>) {}
            override fun bleUpdateStatusSuccess(ids: List<String>) {}
            override fun syncBleDataComplete() { events.add("synced") }
            override fun deviceOffline() { events.add("offline") }
            override fun deviceError(code: Int, msg: String) { events.add("device error $code") }
        }

        BleTimerSyncUseCase(repository, callback).bleSyncData("dev1")

        // No offline or error events: the list is shown, then the sync reports completion.
        assertEquals(listOf("list", "synced"), events)
        val times = device.records.map { java.nio.ByteBuffer.wrap(it.first).int }
        // 08:00 is 480 and 09:30 is 570; a re-sent 08:00 would give [480, 480, 570], and an
        // undeleted 07:00 would leave 420 in the list.
        assertEquals(listOf(8 * 60, 9 * 60 + 30), times)
    }

    @Test
    fun aSecondSyncReadsTheDeviceAgainAndSendsATimerAddedSince() {
        val device = Device()
        val bean = DeviceBean("dev1", "lamp").also { it.cloudOnline = false }
        val cloud = BleTimerUTCBean().also { it.timers.add(timer("1", "08:00", "1111111", true)) }
        val repository = repository(device, bean, cloud)
        // A null callback is accepted, so only the device records are checked.
        val useCase = BleTimerSyncUseCase(repository, null)
        useCase.bleSyncData("dev1")
        // Mutates the same object the repository returns, so the second sync sees two timers.
        cloud.timers.add(timer("2", "09:30", "0111110", false))

        useCase.bleSyncData("dev1")

        val times = device.records.map { java.nio.ByteBuffer.wrap(it.first).int }
        // Had the second sync reused the first, empty read instead of reading the device again,
        // 08:00 would have been sent twice.
        assertEquals(listOf(8 * 60, 9 * 60 + 30), times)
    }

    /**
     * Both lookups call back at once and the app-side list is always empty; delete and status
     * update never call back, and group and schema are absent.
     */
    private fun repository(device: Device, bean: DeviceBean, cloud: BleTimerUTCBean) = object : ITimerRepository<AlarmTimerBean> {
        override fun getBleManager() = device
        override fun getDeviceBean(devId: String) = bean
        override fun getCacheGroupBean(groupId: Long): GroupBean? = null
        override fun getSchema(devId: String): Map<String, SchemaBean>? = null
        override fun getListData(devId: String, callback: IThingSmartResultCallback<List<AlarmTimerBean>>) =
            callback.onSuccess(emptyList())
        override fun getUTCTimerList(devId: String, ids: List<String>?, callback: IThingSmartResultCallback<BleTimerUTCBean>) =
            callback.onSuccess(cloud)
        override fun deleteTimers(devId: String, ids: List<String>, callback: IThingSmartResultCallback<Boolean>) = Unit
        override fun updateTimerStatus(devId: String, ids: List<String>, status: TimerUpdateEnum, callback: IThingSmartResultCallback<Boolean>) = Unit
    }
}
