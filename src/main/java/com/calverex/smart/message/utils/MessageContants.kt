package com.calverex.smart.message.utils

object MessageContants {

    /** The push channel of LINE Notify. */
    const val LINE_PUSH_TYPE = 4

    const val LINE_MANAGER_ACTIVITY_REQUEST_CODE = 0x201
}
