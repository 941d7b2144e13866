package com.calverex.smart.scene.condition.weather.detail

import com.calverex.smart.scene.model.condition.WeatherEnumData

/**
 * A weather condition as its page edits it: the kind, then either its states ([enumList], one
 * checked) or an operator (key, checked) and a value from [min] to [max] in [unit].
 */
data class WeatherDetailData(
    val weatherType: String,
    val weatherName: String,
    val enumList: List<WeatherEnumData> = emptyList(),
    val operators: List<Pair<String, Boolean>> = emptyList(),
    val value: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val unit: String = "",
)
