package com.calverex.smart.uibizcomponents.home.weather.api

import android.view.View
import com.calverex.smart.uibizcomponents.home.weather.feature.WeatherFeatureBean

/**
 * The home page's weather card: temperature, city, the weather's icon and background, up to three
 * dashboards (index 0 to 2) and a menu; a card with a title and a "new" tag shows them too.
 */
interface IThingHomeWeather : IThingHomeWeatherDashboard {
    val featureBean: WeatherFeatureBean?
    var view: View
    fun setCityInfo(city: String?, condition: String?)
    fun setWeatherInfo(mark: String?, iconUrl: String?)
    fun setTemperature(temperature: CharSequence?)
    fun setDashboardInfo(name: String?, value: String?, index: Int)
    fun clearDashboardInfo(index: Int)
    fun clearAllDashboardInfos()
    fun setMenuResource(resId: Int)
    fun setOnMenuClickListener(listener: View.OnClickListener?)
    fun setTitle(name: String?) {}
    fun setNewTagVisible(show: Boolean) {}
}
