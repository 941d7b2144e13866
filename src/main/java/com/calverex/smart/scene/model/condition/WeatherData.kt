package com.calverex.smart.scene.model.condition

import java.io.Serializable

/**
 * A kind of weather that a condition can watch (temperature, humidity, sunrise and sunset ...):
 * its sub-id in a weather condition and its name, and what a condition on it compares: one of
 * the named states ([enumItems], key to name) or a number from [min] to [max] in [unit].
 */
class WeatherData : Serializable {
    var entitySubId: String = ""
    var entityName: String = ""
    var enumItems: Map<String, String>? = null
    var min: Int = 0
    var max: Int = 0
    var unit: String = ""
}
