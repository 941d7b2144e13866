/*
 * Renders the home-screen weather card. Init reads the feature config to pick a background style,
 * applies a bold font to the value texts, adds a Lottie animation view for style 0, and can hide
 * the second and third dashboard slots. Callers push data through the IThingHomeWeather setters.
 * setWeatherInfo normalises the weather mark and, depending on the style, shows a bundled icon, a
 * configured solid color, a gradient start color or a remote icon. The gradient needs a start
 * color taken from the weather mark and a radius set in onPreDraw after measuring, and it is drawn
 * only once both are non-zero, whichever arrives first.
 */
package com.calverex.smart.uibizcomponents.home.weather

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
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

class ThingHomeWeather @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IThingHomeWeather {

    companion object {
        /**
         * Returned by getComponentName, so it is also the key the feature bean is looked up under.
         */
        const val COMPONENT_NAME = "weatherOrigin"
    }

    /**
     * Loaded on first access; init already reaches it through backgroundStyle(), so the lookup
     * happens during construction.
     */
    override val featureBean: WeatherFeatureBean? by lazy {
        UIConfigUtil.getFeatureBean(componentName, WeatherFeatureBean::class.java)
    }

    override var view: View = this

    @SubComponent(key = "I")
    internal var menuView: ThingImageView? = null

    @SubComponent(key = "H")
    internal var weatherIconView: ThingSimpleDraweeView? = null

    @SubComponent(key = "A")
    internal var temperatureView: ThingTextView? = null

    @SubComponent(key = "B")
    internal var dashboard1ValueView: ThingTextView? = null

    @SubComponent(key = "C")
    internal var dashboard1NameView: ThingTextView? = null

    @SubComponent(key = "D")
    internal var dashboard2ValueView: ThingTextView? = null

    @SubComponent(key = "LINE1")
    internal var lineOne: ThingTextView? = null

    @SubComponent(key = "LINE2")
    internal var lineTwo: ThingTextView? = null

    @SubComponent(key = "LINE3")
    internal var lineThree: ThingTextView? = null

    @SubComponent(key = "E")
    internal var dashboard2NameView: ThingTextView? = null

    @SubComponent(key = "F")
    internal var dashboard3ValueView: ThingTextView? = null

    @SubComponent(key = "G")
    internal var dashboard3NameView: ThingTextView? = null

    internal var dividerView: ThingImageView? = null
    internal var cityNameView: ThingTextView? = null
    internal var weatherView: ThingTextView? = null

    /**
     * Zero means no color chosen yet; updateGradientBackground skips while it stays zero, which
     * also covers weather marks that map to 0.
     */
    private var backgroundGradientStartColor: Int = 0
    /**
     * Stays zero until the first pre-draw with a measured width, which holds back the gradient
     * until layout is done.
     */
    private var backgroundGradientRadius: Float = 0f
    private var animationView: LottieAnimationView? = null

    /**
     * Remembers the last applied mark so that repeated setWeatherInfo calls with the same weather
     * do no work.
     */
    private var currentWeatherMark: WeatherMark? = null

    override fun getComponentName(): String = COMPONENT_NAME

    override fun onPreDraw(): Boolean {
        // Before measuring, returning true lets the frame draw without touching the background; a
        // width of 400 later gives a radius of 260.
        if (measuredWidth > 0) {
            backgroundGradientRadius = measuredWidth * 0.65f
            updateGradientBackground()
            return super.onPreDraw()
        }
        return true
    }

    init {
        ThingUiBizThemeConfig.themeBind(this)
        // Style 0 is also the default when no feature bean exists, so an unconfigured card gets
        // the animation view.
        if (backgroundStyle() == 0) {
            addWeatherAnimationView()
        }

        if (backgroundStyle() != 3) {
            // A missing or unreadable asset makes createFromAsset throw; runCatching turns that
            // into the DEFAULT_BOLD fallback.
            val typeface = runCatching {
                Typeface.createFromAsset(context.assets, "Manrope-Bold.ttf")
            }.getOrNull() ?: Typeface.DEFAULT_BOLD
            dashboard1ValueView?.typeface = typeface
            dashboard2ValueView?.typeface = typeface
            dashboard3ValueView?.typeface = typeface
            temperatureView?.let {
                it.typeface = typeface
                // OR-ing keeps the existing horizontal gravity and only adds vertical centering.
                it.gravity = it.gravity or Gravity.CENTER_VERTICAL
            }
        }

        // Registers this view's onPreDraw override, which keeps supplying the gradient radius from
        // the measured width.
        viewTreeObserver.addOnPreDrawListener(this)
        lineOne?.text = "|"
        lineTwo?.text = "|"
        lineThree?.text = "|"

        // On pads all three slots stay visible even with skipAirInfo; otherwise only slot 0 and
        // its first separator remain.
        if (featureBean?.skipAirInfo == true && !AppUtil.isPad()) {
            lineTwo?.visibility = View.GONE
            lineThree?.visibility = View.GONE
            dashboard2ValueView?.visibility = View.GONE
            dashboard2NameView?.visibility = View.GONE
            dashboard3ValueView?.visibility = View.GONE
            dashboard3NameView?.visibility = View.GONE
        }
    }

    private fun addWeatherAnimationView() {
        // Loops forever from the start, so one setAnimation and playAnimation per weather change
        // is enough.
        animationView = LottieAnimationView(context).also {
            it.repeatMode = ValueAnimator.RESTART
            it.repeatCount = ValueAnimator.INFINITE
        }
        var lpWidth: Int = resources.getDimensionPixelSize(R.dimen.thing_dp_375)
        var lpHeight: Int = resources.getDimensionPixelSize(R.dimen.thing_dp_150)
        // roundToInt rounds half up, so a width of 375 px becomes 563 px on a pad.
        if (AppUtil.isPad()) {
            lpWidth = (lpWidth * 1.5f).roundToInt()
            lpHeight = (lpHeight * 1.5f).roundToInt()
        }
        val lp = ConstraintLayout.LayoutParams(lpWidth, lpHeight)
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // Index 0 puts the animation behind every existing child, pinned to the parent's top-end
        // corner.
        addView(animationView, 0, lp)
    }

    private fun updateGradientBackground() {
        // All three guards must pass. With isShowShade off, the background is left exactly as it
        // was.
        if (featureBean?.isShowShade != true) return
        if (backgroundGradientRadius == 0f) return
        if (backgroundGradientStartColor == 0) return

        val oldDrawable = background
        // An existing GradientDrawable background is reused and reconfigured, and any other
        // background is replaced by a new one.
        val drawable = if (oldDrawable is GradientDrawable) {
            oldDrawable
        } else {
            GradientDrawable()
        }.apply {
            cornerRadius = resources.getDimension(R.dimen.thing_theme_dimen_c3_2)
            orientation = GradientDrawable.Orientation.BL_TR
            colors = intArrayOf(Color.WHITE, backgroundGradientStartColor)
            if (ThingTheme.isDarkColor(ThingTheme.b1)) {
                alpha = (216.75f).roundToInt()
            }
        }
        background = drawable
    }

    override fun setCityInfo(city: String?, condition: String?) {
        cityNameView?.text = city ?: ""
        weatherView?.text = condition ?: ""
    }

    override fun setWeatherInfo(mark: String?, iconUrl: String?) {
        // Matching ignores case, so "rainy" becomes RAINY. A null or unknown string falls back to
        // NONE instead of throwing.
        var weatherMark: WeatherMark = mark?.runCatching { WeatherMark.valueOf(uppercase(Locale.US)) }
            ?.getOrNull() ?: WeatherMark.NONE
        // CLEAR and SUNNY share one icon, one animation and one color key.
        if (weatherMark === WeatherMark.CLEAR) {
            weatherMark = WeatherMark.SUNNY
        }
        // Because of this check, a new iconUrl sent with an unchanged mark is ignored.
        if (currentWeatherMark === weatherMark) return

        currentWeatherMark = weatherMark
        val weather = weatherMark.name.lowercase(Locale.US)

        // The lowercase name builds resource names, for example RAINY with style 1 looks up the
        // drawable thing_ui_biz_weather_rainy_s3.
        when (val backgroundStyle = backgroundStyle()) {
            1 -> {
                setWeatherIcon(weather, "s3")
                val backgroundColor = featureBean?.backgroundColor
                // Default used when the feature bean has no color map, or when the map entry is
                // missing or does not parse.
                var bgColor = Color.parseColor("#28B5FF")
                if (!backgroundColor.isNullOrEmpty()) {
                    // Fog and unknown weather fall back to the cloud color
                    val weatherBgColorStr: String? = if (weatherMark === WeatherMark.FOG || weatherMark === WeatherMark.NONE) {
                        backgroundColor[WeatherMark.CLOUD.name.lowercase(Locale.US).replaceFirstChar { it.titlecase(Locale.US) }]
                    } else {
                        backgroundColor[weather.replaceFirstChar { it.titlecase(Locale.US) }]
                    }
                    // A malformed color string makes parseColor throw, and runCatching turns it
                    // into null so the default stays.
                    val parseColor: Int? = weatherBgColorStr?.runCatching { Color.parseColor(this) }?.getOrNull()
                    if (parseColor != null) {
                        bgColor = parseColor
                    }
                }
                setBackgroundColor(bgColor)
            }
            3 -> {
                setWeatherIcon(weather, "s4")
            }
            // Sets the gradient start color first, so the gradient can be applied at once if a
            // pre-draw has already stored the radius.
            0 -> {
                setWeatherIcon(weather, "s1")
                updateGradientBackground(weatherMark)
                // For NONE the animation view is left untouched; otherwise the asset is named
                // after the mark, such as thing_ui_biz_weather_anim_snow.zip.
                if (weatherMark !== WeatherMark.NONE) {
                    animationView?.visibility = View.VISIBLE
                    animationView?.setAnimation("thing_ui_biz_weather_anim_$weather.zip")
                    animationView?.playAnimation()
                }
            }
            else -> {
                // Styles other than 0, 1 and 3 show the caller's remote icon rather than a bundled
                // drawable.
                weatherIconView?.visibility = View.VISIBLE
                weatherIconView?.setImageURI(iconUrl, context)
                updateGradientBackground(weatherMark)
            }
        }
    }

    private fun setWeatherIcon(weather: String, style: String) {
        weatherIconView?.visibility = View.VISIBLE
        // getIdentifier returns 0 when no drawable of that name exists in the app package.
        val icon = "thing_ui_biz_weather_${weather}_$style"
        val iconResId = resources.getIdentifier(icon, "drawable", context.packageName)
        try {
            weatherIconView?.setActualImageResource(iconResId)
        } catch (e: Throwable) {
            null
        }
        weatherIconView?.setActualImageResource(iconResId)
    }

    override fun setTemperature(temperature: CharSequence?) {
        temperatureView?.text = temperature
    }

    private fun updateGradientBackground(weatherMark: WeatherMark) {
        // The color is stored even when the gradient cannot be drawn yet, so a later onPreDraw can
        // apply it.
        backgroundGradientStartColor = getBackgroundGradientStartColor(weatherMark)
        updateGradientBackground()
    }

    private fun getBackgroundGradientStartColor(weatherMark: WeatherMark): Int {
        // Any mark not listed yields 0, which disables the gradient update and leaves the previous
        // background.
        return when (weatherMark) {
            WeatherMark.RAINY -> Color.parseColor("#C4CBDA")
            WeatherMark.SUNNY, WeatherMark.CLEAR -> Color.parseColor("#B3DAFB")
            WeatherMark.CLOUD, WeatherMark.FOG, WeatherMark.NONE -> Color.parseColor("#C3CFD5")
            WeatherMark.SNOW -> Color.parseColor("#AFC7EC")
            else -> 0
        }
    }

    private fun backgroundStyle(): Int {
        // Style codes: 0 for animation plus gradient, 1 for a solid color from the config, 3 for
        // bundled icons without the custom font, and anything else for a remote icon plus
        // gradient.
        return featureBean?.backgroundStyle ?: 0
    }

    override fun setDashboardInfo(name: String?, value: String?, index: Int) {
        // Indexes above 2 return here, and negative ones match no branch, so both do nothing.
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

    override fun setDashboardInfos(pairs: List<Pair<String, String>>) {
        // Pairs past the third are ignored, and slots beyond the list's size keep their old text.
        pairs.forEachIndexed { index, (key, value) ->
            setDashboardInfo(key, value, index)
        }
    }

    override fun clearDashboardInfo(index: Int) {
        // Sets the text to null, unlike setDashboardInfo, which writes an empty string for a null
        // argument.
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
}
