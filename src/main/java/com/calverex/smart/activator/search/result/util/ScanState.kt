package com.calverex.smart.activator.search.result.util

/** How a scan for devices in pairing mode stands. */
enum class ScanState {
    START_SCAN,
    FINISH_SCAN,
    FAILURE_SCAN
}
