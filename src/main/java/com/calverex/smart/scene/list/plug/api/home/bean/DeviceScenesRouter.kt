package com.calverex.smart.scene.list.plug.api.home.bean

/** Which device's (or group's) scenes to show. */
data class DeviceScenesRouter(val deviceId: String?, val groupId: String?)
