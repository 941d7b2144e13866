// Stands in for the pairing SDK's resume of a paused activation: the Wi-Fi to try again with.
package com.calverex.smart.activator.core.kit.active.resumeactive

class ThingResumeActiveBuilder(val ssid: String?, val password: String?)
