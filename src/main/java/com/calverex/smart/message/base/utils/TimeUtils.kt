package com.calverex.smart.message.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /** A time in ms in the given pattern, in this device's zone. */
    @JvmStatic
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
