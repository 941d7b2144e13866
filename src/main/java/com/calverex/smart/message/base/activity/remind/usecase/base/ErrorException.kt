package com.calverex.smart.message.base.activity.remind.usecase.base

/** A failed cloud call: its error code and message (empty when the cloud gave none). */
class ErrorException(errorCode: String?, message: String?) : Exception(message) {
    val errorCode: String = errorCode ?: ""
    val errorMsg: String = message ?: ""
}
