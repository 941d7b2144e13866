/*
 * Renders a home-screen weather card whose temperature, city and condition, weather icon, three
 * dashboard name/value slots, title, menu and new tag are filled through the IThingHomeWeather
 * setters. The feature bean's backgroundStyle picks the look: style 0 adds a looping Lottie
 * animation behind the content and a white-to-color gradient, style 1 paints a flat color looked
 * up per weather mark, and any other value loads the icon from a URL and uses the gradient. The
 * gradient needs a non-zero width-based radius, set in onPreDraw, and a start color, set by
 * setWeatherInfo. updateGradientBackground runs from both places and does nothing until both are
 * known.
 */
package com.calverex.smart.uibizcomponents.home.weather

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.theme.util.AppUtil
import com.calverex.smart.uibizcomponents.R
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.home.weather.api.IThingHomeWeather
import com.calverex.smart.uibizcomponents.home.weather.constant.WeatherMark
import com.calverex.smart.uibizcomponents.home.weather.feature.WeatherFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView
import java.util.Locale
import kotlin.math.roundToInt

class ThingComfortableSpace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IThingHomeWeather {

    companion object {
        const val COMPONENT_NAME = "weather"
    }

    /**
     * Fetched lazily under the "weather" component name and may be null: backgroundStyle() then
     * falls back to 0 and the shade gradient stays off.
     */
    override val featureBean: WeatherFeatureBean? by lazy {
        UIConfigUtil.getFeatureBean(getComponentName(), WeatherFeatureBean::class.java)
    }

    override var view: View

    @SubComponent(key = "A")
    internal var temperatureView: ThingTextView? = null

    internal var cityNameView: ThingTextView? = null

    @SubComponent(key = "B")
    internal var dashboard1ValueView: ThingTextView? = null

    @SubComponent(key = "C")
    internal var dashboard1NameView: ThingTextView? = null

    @SubComponent(key = "D")
    internal var dashboard2ValueView: ThingTextView? = null

    @SubComponent(key = "E")
    internal var dashboard2NameView: ThingTextView? = null

    @SubComponent(key = "F")
    internal var dashboard3ValueView: ThingTextView? = null

    @SubComponent(key = "G")
    internal var dashboard3NameView: ThingTextView? = null

    @SubComponent(key = "H")
    internal var weatherIconView: ThingSimpleDraweeView? = null

    @SubComponent(key = "J")
    internal var titleView: ThingTextView? = null

    @SubComponent(key = "K")
    internal var newTagView: ThingSimpleDraweeView? = null

    @SubComponent(key = "I")
    internal var menuView: ThingImageView? = null

    internal var dividerView: ThingImageView? = null

    internal var weatherView: ThingTextView? = null

    private var animationView: LottieAnimationView? = null

    /**
     * Zero means no color has been chosen yet; getBackgroundGradientStartColor also returns 0 for
     * marks without a color, which leaves the current background in place.
     */
    private var backgroundGradientStartColor = 0

    private var backgroundGradientRadius = 0f

    /**
     * Holds the last applied mark after normalization; it starts null, so the first setWeatherInfo
     * call always proceeds.
     */
    private var currentWeatherMark: WeatherMark? = null

    init {
        ThingUiBizThemeConfig.themeBind(this)
        // Only style 0 creates the animation view; other styles leave animationView null, so its
        // safe-calls in setWeatherInfo do nothing.
        if (backgroundStyle() == 0) {
            addWeatherAnimationView()
        }

        // Loading the asset font can throw if the file is missing; any throwable falls back to
        // Typeface.DEFAULT_BOLD for the temperature and dashboard values.
        val typeface = (try {
            Typeface.createFromAsset(getContext().assets, "Manrope-Bold.ttf")
        } catch (e: Throwable) {
            null
        }) ?: Typeface.DEFAULT_BOLD

        dashboard1ValueView?.typeface = typeface
        dashboard2ValueView?.typeface = typeface
        dashboard3ValueView?.typeface = typeface
        temperatureView?.apply {
            this.typeface = typeface
            // ORs in vertical centering so any horizontal gravity already set on the view is kept.
            gravity = gravity or Gravity.CENTER_VERTICAL
        }
        newTagView?.apply {
            // The tag starts hidden until setNewTagVisible(true).
            setActualImageResource(R.drawable.icon_new_tag)
            visibility = GONE
        }

        // Registers this view as its own pre-draw listener so the gradient radius is recomputed
        // before each draw; view then exposes the container itself.
        viewTreeObserver.addOnPreDrawListener(this)
        view = this
    }

    private fun addWeatherAnimationView() {
        // The animation loops forever, restarting from its first frame each time.
        val animationView = LottieAnimationView(context).also {
            it.repeatMode = LottieDrawable.RESTART
            it.repeatCount = LottieDrawable.INFINITE
            this.animationView = it
        }

        var width = resources.getDimensionPixelSize(R.dimen.thing_dp_375)
        var height = resources.getDimensionPixelSize(R.dimen.thing_dp_150)

        // On a pad both sides grow by 1.5; for example, a 1125 px width becomes 1687.5, rounded to
        // 1688.
        if (AppUtil.isPad()) {
            width = (width * 1.5f).roundToInt()
            height = (height * 1.5f).roundToInt()
        }

        // Inserting at index 0 places the animation beneath all other children so it draws behind
        // them, pinned to the parent's top-end corner.
        addView(animationView, 0, ConstraintLayout.LayoutParams(width, height).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
    }

    /**
     * Before measurement the width is 0, so drawing goes ahead without a gradient; for a width of
     * 1000 px the radius becomes 650.
     */
    override fun onPreDraw(): Boolean {
        val measuredWidth = measuredWidth
        if (measuredWidth <= 0) return true
        backgroundGradientRadius = measuredWidth * 0.65f
        updateGradientBackground()
        return super.onPreDraw()
    }

    private fun updateGradientBackground() {
        if (featureBean?.isShowShade != true) return
        if (backgroundGradientRadius == 0f) return
        if (backgroundGradientStartColor == 0) return

        // Reuses a background that is already a GradientDrawable, so repeated pre-draw calls
        // change it in place; any other background is replaced by a new one.
        val drawable = background as? GradientDrawable ?: GradientDrawable()
        drawable.cornerRadius = resources.getDimension(R.dimen.thing_theme_dimen_c3_2)
        drawable.orientation = GradientDrawable.Orientation.BL_TR
        // With BL_TR the bottom-left corner is white and the top-right corner takes the weather
        // color.
        drawable.colors = intArrayOf(Color.WHITE, backgroundGradientStartColor)
        // On a dark theme color b1 the alpha becomes 0.85 × 255 = 216.75, rounded to 217.
        if (ThingTheme.isDarkColor(ThingTheme.b1)) {
            drawable.alpha = (0.85f * 255).roundToInt()
        }
        background = drawable
    }

    override fun setCityInfo(city: String?, condition: String?) {
        cityNameView?.text = city ?: ""
        weatherView?.text = condition ?: ""
    }

    override fun setWeatherInfo(mark: String?, iconUrl: String?) {
        // The mark is matched against the enum names in upper case using Locale.US; a null or
        // unknown name such as "hail" throws and becomes NONE, and "clear" is folded into SUNNY.
        var weatherMark: WeatherMark? = if (mark != null) {
            try {
                WeatherMark.valueOf(mark.uppercase(Locale.US))
            } catch (e: Throwable) {
                null
            }
        } else null

        if (weatherMark == null) weatherMark = WeatherMark.NONE
        if (weatherMark == WeatherMark.CLEAR) weatherMark = WeatherMark.SUNNY
        // A repeated mark returns here even if iconUrl has changed.
        if (currentWeatherMark == weatherMark) {
            return
        }
        currentWeatherMark = weatherMark

        val lowercaseWeatherName = weatherMark.name.lowercase(Locale.US)
        when (backgroundStyle()) {
            0 -> {
                // Style 0 uses the "_s1" icon variant; for NONE the method returns before the
                // animation, so the animation view is left as it was.
                setWeatherIcon(lowercaseWeatherName, "s1")
                updateGradientBackground(weatherMark)
                if (weatherMark == WeatherMark.NONE) return

                animationView?.visibility = VISIBLE
                // The asset name comes from the lower-case mark, for example SUNNY gives
                // thing_ui_biz_weather_anim_sunny.zip.
                animationView?.setAnimation("thing_ui_biz_weather_anim_$lowercaseWeatherName.zip")
                animationView?.playAnimation()
            }
            1 -> {
                setWeatherIcon(lowercaseWeatherName, "s3")
                // Map keys are title-cased mark names, so RAINY looks up "Rainy" and NONE and FOG
                // both use "Cloud". A missing key or an unparsable value throws and keeps the
                // default color.
                val colorMap = featureBean?.backgroundColor
                var backgroundColor = Color.parseColor("#28B5FF")
                if (colorMap != null && colorMap.isNotEmpty()) {
                    val nameKey = if (weatherMark == WeatherMark.NONE || weatherMark == WeatherMark.FOG)
                        WeatherMark.CLOUD.name.lowercase(Locale.US) else lowercaseWeatherName
                    backgroundColor = try {
                        Color.parseColor(colorMap[nameKey.replaceFirstChar { it.titlecase(Locale.US) }])
                    } catch (e: Throwable) {
                        null
                    } ?: backgroundColor
                }
                setBackgroundColor(backgroundColor)
            }
            else -> {
                // Here the icon comes from the caller's URL rather than a bundled drawable.
                weatherIconView?.let { weatherIconView ->
                    weatherIconView.visibility = VISIBLE
                    weatherIconView.setImageURI(iconUrl, context)
                }
                updateGradientBackground(weatherMark)
            }
        }
    }

    /**
     * Resolves the drawable by name at runtime; sunny with s3 looks up
     * thing_ui_biz_weather_sunny_s3, and getIdentifier returns 0 when no drawable has that name.
     */
    private fun setWeatherIcon(lowercaseWeatherName: String, style: String) {
        weatherIconView?.visibility = VISIBLE
        val iconName = "thing_ui_biz_weather_${lowercaseWeatherName}_$style"
        val drawableId = resources.getIdentifier(iconName, "drawable", context.packageName)
        try {
            weatherIconView?.setActualImageResource(drawableId)
        } catch (e: Throwable) {
        }
        weatherIconView?.setActualImageResource(drawableId)
    }

    override fun setTemperature(temperature: CharSequence?) {
        temperatureView?.text = temperature
    }

    /**
     * Stores the color first; if the radius is still 0 the gradient waits for the next onPreDraw.
     */
    private fun updateGradientBackground(weatherMark: WeatherMark) {
        backgroundGradientStartColor = getBackgroundGradientStartColor(weatherMark)
        updateGradientBackground()
    }

    private fun getBackgroundGradientStartColor(weatherMark: WeatherMark): Int {
        return when (weatherMark) {
            WeatherMark.SUNNY, WeatherMark.CLEAR -> Color.parseColor("#B3DAFB")
            WeatherMark.RAINY -> Color.parseColor("#C4CBDA")
            WeatherMark.SNOW -> Color.parseColor("#AFC7EC")
            WeatherMark.CLOUD, WeatherMark.FOG, WeatherMark.NONE -> Color.parseColor("#C3CFD5")
            else -> 0
        }
    }

    /**
     * A null bean or a missing style value selects style 0.
     */
    private fun backgroundStyle(): Int = featureBean?.backgroundStyle ?: 0

    /**
     * Indexes 0 to 2 map to the three slots; larger indexes return early and negative ones match
     * no branch, so nothing changes.
     */
    override fun setDashboardInfo(name: String?, value: String?, index: Int) {
        if (index > 2) return
        when (index) {
            0 -> {
                dashboard1NameView?.text = name ?: ""
                dashboard1ValueView?.text = value ?: ""
            }
            1 -> {
                dashboard2NameView?.text = name ?: ""
                dashboard2ValueView?.text = value ?: ""
            }
            2 -> {
                dashboard3NameView?.text = name ?: ""
                dashboard3ValueView?.text = value ?: ""
            }
        }
    }

    /**
     * List position is the slot index: a null pair writes empty texts, entries past index 2 are
     * ignored, and slots beyond the list's length keep their old text.
     */
    override fun setDashboardInfos(pairs: List<Pair<String?, String?>?>) {
        pairs.forEachIndexed { index, pair ->
            setDashboardInfo(pair?.first, pair?.second, index)
        }
    }

    /**
     * Unlike setDashboardInfo, which writes empty strings, this sets both texts to null.
     */
    override fun clearDashboardInfo(index: Int) {
        if (index > 2) return
        when (index) {
            0 -> {
                dashboard1NameView?.text = null
                dashboard1ValueView?.text = null
            }
            1 -> {
                dashboard2NameView?.text = null
                dashboard2ValueView?.text = null
            }
            2 -> {
                dashboard3NameView?.text = null
                dashboard3ValueView?.text = null
            }
        }
    }

    override fun clearAllDashboardInfos() {
        clearDashboardInfo(0)
        clearDashboardInfo(1)
        clearDashboardInfo(2)
    }

    override fun setMenuResource(resId: Int) {
        menuView?.setImageResource(resId)
    }

    override fun setOnMenuClickListener(listener: View.OnClickListener?) {
        menuView?.setOnClickListener(listener)
    }

    override fun setTitle(name: String?) {
        titleView?.text = name
    }

    override fun setNewTagVisible(show: Boolean) {
        // GONE removes the tag from layout so it takes no space.
        newTagView?.visibility = if (show) VISIBLE else GONE
    }

    /**
     * This name is also the key for the feature bean lookup.
     */
    override fun getComponentName(): String {
        return COMPONENT_NAME
    }
}
