package com.calverex.smart.theme.core.color

import com.calverex.smart.theme.ThingTheme

/** The text colours that read on [backgroundColor]: n1 for headlines. */
class ColorTextBlender(backgroundColor: Int) {
    private val onLight = ThingTheme.isLightColor(backgroundColor)

    val n1: Int = if (onLight) 0xE6000000.toInt() else 0xE6FFFFFF.toInt()
}
