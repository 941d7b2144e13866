package com.calverex.smart.scene.business.util

/** A value datapoint's number as a percentage of its range. */
object PercentUtil {
    /** min is 0%, max is 100%. */
    fun getPercent(value: Int, min: Int, max: Int): String =
        if (max <= min) "0%" else "${(value - min) * 100 / (max - min)}%"

    /** min is 1%, max is 100%. */
    fun getPercentFromOne(value: Int, min: Int, max: Int): String =
        if (max <= min) "1%" else "${(value - min) * 99 / (max - min) + 1}%"
}
