/*
 * Draws the home weather card from its own layout and implements IThingHomeWeather by writing into
 * views that it finds by their tags. The constructor inflates the layout into the card, removes
 * the card's shadow and fills the separators. Each setter looks its view up by tag on every call
 * and does nothing when that view is missing.
 */
package com.calverex.smart.uibizcomponents.home.weather

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.home.weather.api.IThingHomeWeather
import com.calverex.smart.uibizcomponents.home.weather.feature.WeatherFeatureBean
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingSimpleDraweeView
import java.util.Locale

/**
 * The weather card drawn by its own code: the weather card's layout, the weather's icon (its
 * "_s1" drawable, or the icon's URL for a weather without one), no animation and no shade.
 */
class ThingHomeWeatherNative @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NativeCmpBaseContainer(context, attrs, defStyleAttr), IThingHomeWeather {

    override val featureBean: WeatherFeatureBean? = null

    override var view: View = this

    init {
        inflate(context, R.layout.uibiz_cmp_weather_origin, this)
        // Both elevations are set to zero so that the card casts no shadow.
        elevation = 0f
        cardElevation = 0f
        listOf("LINE1", "LINE2", "LINE3").forEach { text(it)?.text = "|" }
    }

    private fun text(tag: String): TextView? = findViewWithTag(tag)

    override fun setCityInfo(city: String?, condition: String?) {
        // City and condition only set the accessibility description, joined with a space and with
        // nulls skipped; no text view shows them.
        contentDescription = listOfNotNull(city, condition).joinToString(" ")
    }

    override fun setWeatherInfo(mark: String?, iconUrl: String?) {
        val icon = findViewWithTag<ThingSimpleDraweeView>("H") ?: return
        icon.visibility = VISIBLE
        // Mark "Sunny" gives thing_ui_biz_weather_sunny_s1, and a null mark gives
        // thing_ui_biz_weather_none_s1. Locale.US keeps the lowercasing the same whatever the
        // device language.
        val name = "thing_ui_biz_weather_${(mark ?: "none").lowercase(Locale.US)}_s1"
        val resId = resources.getIdentifier(name, "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable has that name, and the icon then loads from
        // iconUrl instead.
        if (resId != 0) icon.setActualImageResource(resId) else icon.setImageURI(iconUrl, context)
    }

    override fun setTemperature(temperature: CharSequence?) {
        text("A")?.text = temperature
    }

    override fun setDashboardInfo(name: String?, value: String?, index: Int) {
        // Only three slots exist: index 0 writes name tag C and value tag B, index 1 writes E and
        // D, and index 2 writes G and F; any other index is ignored.
        if (index !in 0..2) return
        text(DASHBOARD_NAMES[index])?.text = name ?: ""
        text(DASHBOARD_VALUES[index])?.text = value ?: ""
    }

    override fun setDashboardInfos(pairs: List<Pair<String?, String?>?>) {
        // Pairs after the third are dropped by setDashboardInfo's range check, and a null pair
        // sets that slot to empty strings.
        pairs.forEachIndexed { index, pair -> setDashboardInfo(pair?.first, pair?.second, index) }
    }

    override fun clearDashboardInfo(index: Int) {
        if (index !in 0..2) return
        text(DASHBOARD_NAMES[index])?.text = null
        text(DASHBOARD_VALUES[index])?.text = null
    }

    override fun clearAllDashboardInfos() {
        (0..2).forEach { clearDashboardInfo(it) }
    }

    override fun setMenuResource(resId: Int) {
        findViewWithTag<ThingImageView>("I")?.setImageResource(resId)
    }

    override fun setOnMenuClickListener(listener: OnClickListener?) {
        findViewWithTag<ThingImageView>("I")?.setOnClickListener(listener)
    }

    override fun getComponentName(): String = ThingHomeWeather.COMPONENT_NAME

    private companion object {
        val DASHBOARD_NAMES = listOf("C", "E", "G")
        val DASHBOARD_VALUES = listOf("B", "D", "F")
    }
}
