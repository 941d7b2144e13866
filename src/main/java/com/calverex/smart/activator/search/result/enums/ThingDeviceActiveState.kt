package com.calverex.smart.activator.search.result.enums

/** How an activation stands, as the search-loading page shows it. */
enum class ThingDeviceActiveState {
    DEVICE_FIND,
    DEVICE_BIND,
    DEVICE_ACTIVE_ERROR,
    MATTER_NOCSIGNING,
    MATTER_COMMISSION,
    MATTER_ACTIVATING
}
