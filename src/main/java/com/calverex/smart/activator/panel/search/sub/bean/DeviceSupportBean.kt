package com.calverex.smart.activator.panel.search.sub.bean

/**
 * Whether devices of a product may be put in a room while they are added.
 */
class DeviceSupportBean {
    var productId: String? = null
    var supportRoom: Boolean = false
}
