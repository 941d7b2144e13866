package com.calverex.smart.scene.business.extensions

import com.calverex.smart.scene.device.R

/** The text of a value condition's operator. */
val valueStatusMap: Map<String, Int> = mapOf(
    "<" to R.string.scene_value_less,
    "==" to R.string.scene_value_equal,
    ">" to R.string.scene_value_greater,
)
