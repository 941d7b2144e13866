package com.calverex.smart.messagepush.utils

import java.security.MessageDigest

object Constant {

    /** Preference key of the phone number alarms call. */
    const val CALL_PHONE_NUMBER = "message_push_call_phone_number"

    /** Lower-case hex MD5 of the text. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
