package app.timer.codec

import com.calverex.smart.device.timer.bean.BleTimerUTCBean
import com.calverex.smart.sdk.bean.DeviceBean
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.zip.CRC32

/**
 * The BLE timer protocol. A command is its type byte and its fields; the device answers with the
 * type | 0x80, a result code (0 success) and, for a read, the timer count, the byte length of
 * the records and the records: 4 bytes of time, then the CRC32 of the timer's fields.
 *
 * Add: 0x01, time(4), loops(1), id(4), dps, crc(4). Delete by time: 0x02, time(4).
 * Read: 0x03. Delete by id: 0x04, id(4).
 */
object BleTimerCodec {

    const val CMD_ADD: Byte = 0x01
    const val CMD_DELETE: Byte = 0x02
    const val CMD_READ: Byte = 0x03
    const val CMD_DELETE_BY_ID: Byte = 0x04

    /** The answer without its type byte: result code first. */
    @JvmStatic
    fun parserReceiveData(bytes: ByteArray?): ByteArray =
        if (bytes == null || bytes.size < 2) byteArrayOf(-1) else bytes.copyOfRange(1, bytes.size)

    /** Minutes of the day of "HH:mm", as 4 bytes. */
    @JvmStatic
    fun parserTime(time: String?): ByteArray {
        val parts = (time ?: "").split(":")
        val minutes = (parts.getOrNull(0)?.toIntOrNull() ?: 0) * 60 + (parts.getOrNull(1)?.toIntOrNull() ?: 0)
        return ByteBuffer.allocate(4).putInt(minutes).array()
    }

    /** Seven 0/1 characters, Sunday first, as a bit mask (bit 0 Sunday). */
    @JvmStatic
    fun parserLoops(loops: String?): ByteArray {
        var mask = 0
        (loops ?: "").forEachIndexed { i, c -> if (c == '1' && i < 7) mask = mask or (1 shl i) }
        return byteArrayOf(mask.toByte())
    }

    /** A numeric id as 4 bytes; another id as the CRC32 of its text. */
    @JvmStatic
    fun parserAlarmId(id: String?): ByteArray {
        val value = id?.toLongOrNull() ?: crc(listOf((id ?: "").toByteArray(StandardCharsets.UTF_8)))
        return ByteBuffer.allocate(4).putInt(value.toInt()).array()
    }

    /**
     * The data points, in id order, each as id, type (1 boolean, 2 number, 3 text), length and
     * value. Points the device does not have are left out.
     */
    @JvmStatic
    fun parserDps(dps: Map<String, Any?>?, deviceBean: DeviceBean?): ByteArray {
        val out = ByteArrayOutputStream()
        dps.orEmpty().entries.sortedBy { it.key.toIntOrNull() ?: Int.MAX_VALUE }.forEach { (key, value) ->
            val id = key.toIntOrNull() ?: return@forEach
            if (deviceBean != null && deviceBean.dps.isNotEmpty() && !deviceBean.dps.containsKey(key)) return@forEach
            val (type, bytes) = when (value) {
                is Boolean -> 1 to byteArrayOf(if (value) 1 else 0)
                is Number -> 2 to ByteBuffer.allocate(4).putInt(value.toInt()).array()
                else -> 3 to value.toString().toByteArray(StandardCharsets.UTF_8)
            }
            out.write(id)
            out.write(type)
            out.write(bytes.size)
            out.write(bytes)
        }
        return out.toByteArray()
    }

    @JvmStatic
    fun getCrc32Bytes(vararg parts: ByteArray): ByteArray =
        ByteBuffer.allocate(4).putInt(crc(parts.toList()).toInt()).array()

    /** The add command of a timer, or null when there is none. */
    @JvmStatic
    fun parserTimer(timer: BleTimerUTCBean.Timer?, deviceBean: DeviceBean?): ByteArray? {
        timer ?: return null
        val time = parserTime(timer.time)
        val loops = parserLoops(timer.loops)
        val id = parserAlarmId(timer.id)
        val dps = parserDps(timer.dps, deviceBean)
        return byteArrayOf(CMD_ADD) + time + loops + id + dps + getCrc32Bytes(time, loops, id, dps)
    }

    /** Deletes the device record with these time bytes. */
    @JvmStatic
    fun getDeleteCommandBytes(timeBytes: ByteArray): ByteArray = byteArrayOf(CMD_DELETE) + timeBytes

    /** Deletes the device record of the timer with this id. */
    @JvmStatic
    fun getDeleteCommandBytes(timerId: String): ByteArray = byteArrayOf(CMD_DELETE_BY_ID) + parserAlarmId(timerId)

    @JvmStatic
    fun readCommandBytes(): ByteArray = byteArrayOf(CMD_READ)

    private fun crc(parts: List<ByteArray>): Long {
        val crc = CRC32()
        parts.forEach { crc.update(it) }
        return crc.value
    }
}
