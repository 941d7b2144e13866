package com.calverex.smart.activator.ui.kit.utils

import com.calverex.smart.activator.core.kit.utils.logi

/** Logs a step of the home-kit pairing. */
fun hkLogi(msg: String) = logi(msg, "activator-homekit")
