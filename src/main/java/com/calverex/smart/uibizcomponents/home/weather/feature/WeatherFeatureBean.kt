package com.calverex.smart.uibizcomponents.home.weather.feature

/**
 * The weather card's features in the UI configuration: [backgroundStyle] 0 (animation and shade),
 * 1 (a colour per weather from [backgroundColor], keyed "Sunny", "Rainy", ...), 3 (own icons) or
 * another (the icon's URL); [isShowShade] draws the shade; [skipAirInfo] keeps only the first
 * dashboard.
 */
class WeatherFeatureBean {
    var backgroundStyle: Int = 0
    var isShowShade: Boolean = false
    var backgroundColor: Map<String, String>? = null
    var skipAirInfo: Boolean = false
}
