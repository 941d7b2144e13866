package com.calverex.smart.scene.model.condition

/**
 * A kind of weather that a condition can watch (temperature, humidity, sunrise and sunset ...):
 * its sub-id in a weather condition and its name.
 */
class WeatherData {
    var entitySubId: String = ""
    var entityName: String = ""
}
