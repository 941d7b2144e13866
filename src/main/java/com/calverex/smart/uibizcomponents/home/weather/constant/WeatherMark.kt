package com.calverex.smart.uibizcomponents.home.weather.constant

/** The weather kinds that the weather cards draw (icon, animation and colour); NONE when unknown. */
enum class WeatherMark { NONE, CLEAR, SUNNY, CLOUD, RAINY, SNOW, FOG }
