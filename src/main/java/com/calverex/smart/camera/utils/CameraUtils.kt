package com.calverex.smart.camera.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CameraTimeUtil {
    /** "HH:mm:ss" of a time in milliseconds, in the phone's time zone. */
    @JvmStatic
    fun timeHMSFormat(millis: Long, devId: String?) = timeHMSFormat(millis, true, TimeZone.getDefault())

    @JvmStatic
    fun timeHMSFormat(millis: Long, withSeconds: Boolean, zone: TimeZone): String =
        SimpleDateFormat(if (withSeconds) "HH:mm:ss" else "HH:mm", Locale.getDefault()).apply { timeZone = zone }.format(Date(millis))

    /** The time zone of the camera's clock; cameras here keep the phone's. */
    @JvmStatic
    fun getTimeZone(devId: String?): TimeZone = TimeZone.getDefault()

    @JvmStatic
    fun parseDateToString(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(Date(millis))

    /** The milliseconds of [date] read with [pattern] in [zone]; 0 when it does not parse. */
    @JvmStatic
    fun dateToStemp(date: String?, pattern: String, zone: TimeZone): Long =
        date?.let { runCatching { SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone }.parse(it)?.time }.getOrNull() } ?: 0L
}

/** Clicks that come within half a second of the one before are dropped. */
object RXClickUtils {
    interface IRxCallback {
        fun rxOnClick(view: View)
    }

    @JvmStatic
    fun clickView(view: View, callback: IRxCallback) = clickView(view, View.OnClickListener { callback.rxOnClick(it) })

    @JvmStatic
    fun clickView(view: View, listener: View.OnClickListener) {
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last >= 500) {
                last = now
                listener.onClick(it)
            }
        }
    }
}

object PermissionUtils {
    /** Whether [permission] is granted; asks for it when it is not. */
    @JvmStatic
    fun requestPermission(activity: Activity, permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        return false
    }
}

class SharedPreferencesUtil(context: Context, name: String) {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBooleanValue(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    fun putBooleanValue(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
