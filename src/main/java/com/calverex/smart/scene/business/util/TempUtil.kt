package com.calverex.smart.scene.business.util

import java.math.BigDecimal
import kotlin.math.pow
import kotlin.math.roundToInt

/** A temperature unit of a datapoint or of the user's display. */
enum class TempUnit { CELSIUS, FAHRENHEIT }

/**
 * Temperatures of datapoint conditions: the unit of a sign, and a datapoint's range seen in the
 * unit that the user reads.
 */
object TempUtil {
    private const val CELSIUS_SIGN = "℃"
    private const val FAHRENHEIT_SIGN = "℉"

    fun isTempUnit(unit: String?): Boolean = getTempUnitBySign(unit ?: "") != null

    fun getTempUnitBySign(sign: String): TempUnit? = when (sign.trim().uppercase()) {
        CELSIUS_SIGN, "°C", "C" -> TempUnit.CELSIUS
        FAHRENHEIT_SIGN, "°F", "F" -> TempUnit.FAHRENHEIT
        else -> null
    }

    /** The unit a device's temperatures are shown in: the user's. */
    fun getShowTempUnit(devId: String?): String = ConfigUtil.tempUnitSign

    /**
     * The datapoint's raw steps from min to max, the same steps converted to the shown unit (raw,
     * with the datapoint's scale) and as text with the shown unit, position by position.
     */
    fun generateTempValueList(
        min: Int,
        max: Int,
        step: Int,
        scale: Int,
        unit: String?,
        showUnit: String,
    ): Triple<List<Int>, List<Int>, List<String>> {
        val factor = 10.0.pow(scale)
        val from = getTempUnitBySign(unit ?: "")
        val to = getTempUnitBySign(showUnit)
        val origin = (min..max step step.coerceAtLeast(1)).toList()
        val converted = origin.map { raw ->
            val degrees = raw / factor
            val shown = when {
                from == TempUnit.CELSIUS && to == TempUnit.FAHRENHEIT -> degrees * 9 / 5 + 32
                from == TempUnit.FAHRENHEIT && to == TempUnit.CELSIUS -> (degrees - 32) * 5 / 9
                else -> degrees
            }
            (shown * factor).roundToInt()
        }
        val texts = converted.map { BigDecimal(it).movePointLeft(scale).toPlainString() + showUnit }
        return Triple(origin, converted, texts)
    }
}
