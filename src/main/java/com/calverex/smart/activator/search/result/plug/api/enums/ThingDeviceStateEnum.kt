package com.calverex.smart.activator.search.result.plug.api.enums

/** Where one found device stands in pairing, as its row in the result list shows it. */
enum class ThingDeviceStateEnum {
    DEVICE_ADD_STATE,
    DEVICE_PROCESS_STATE,
    DEVICE_PROCESSING_STATE,
    DEVICE_PAUSE_STATE,
    DEVICE_COMPLETE_STATE,
    DEVICE_FAIL_STATE,
    DEVICE_RETRY_STATE
}
