/*
 * Builds the same empty weather card as a native view: it inflates its own layout, looks up the
 * four children by id and then serves the IThingHomeWeatherEmpty text, menu and listener calls
 * through them. All setup happens in init, where inflate must come before findViews, because the
 * lookups return null on an empty container and every later safe call would then do nothing. Init
 * also gives the view a card background with no elevation and a fixed height chosen by device
 * type.
 */
package com.calverex.smart.uibizcomponents.home.weather

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.calverex.smart.ThingThemeUtil
import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.theme.util.AppUtil
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.home.weather.api.IThingHomeWeatherEmpty
import com.calverex.smart.widget.ThingTextView

/**
 * weather empty 的容器实现
 */
class ThingHomeWeatherEmptyNative @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeCmpBaseContainer(context, attrs, defStyleAttr), IThingHomeWeatherEmpty {

    override var view: View? = null


    private var welcomeView: ThingTextView? = null

    override var welcomeText: CharSequence?
        get() = welcomeView?.text
        set(value) = welcomeView?.setText(value)?: Unit

    /**
     * 提示添加家庭的文案
     */
    private var homeLocationHintView: ThingTextView? = null

    override var homeLocationHint: CharSequence?
        get() = homeLocationHintView?.text
        set(value) = homeLocationHintView?.setText(value)?: Unit

    /**
     * 背景视图，专注于设置UI
     */
    private var backgroundView: ImageView? = null

    private var menuView: ImageView? = null

    init {
        inflate(context, R.layout.layout_home_weather_empty_native, this)
        this.setBackgroundResource(R.drawable.bg_home_weather_native_empty_card)
        this.elevation = 0F
        findViews()
        // Phones use 148dp and pads 180dp. Layout params are created here when none are set yet.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The height is written into whatever params exist, so params that were set earlier keep
        // their width but lose their height; the MATCH_PARENT and WRAP_CONTENT pair created above
        // only matters when none were set.
        layoutParams?.height = if (!AppUtil.isPad()) {
            ThingThemeUtil.dp2px(context, 148f)
        } else {
            ThingThemeUtil.dp2px(context, 180f)
        }
        backgroundView?.setImageResource(R.drawable.thing_home_weather_empty_background)
        view = this
    }

    override fun setMenuResource(resId:Int) {
        menuView?.setImageResource(resId)
    }

    override fun setOnMenuClickListener(listener: OnClickListener?) {
        menuView?.setOnClickListener(listener)
    }

    /**
     * Reports the same name as ThingHomeWeatherEmpty.COMPONENT_NAME but as a separate literal, so
     * renaming it means changing both places.
     */
    override fun getComponentName(): String {
        return "weatherOriginEmpty"
    }

    private fun findViews() {
        welcomeView = findViewById(R.id.tv_welcome)
        homeLocationHintView = findViewById(R.id.location_hint)
        backgroundView = findViewById(R.id.im_background)
        menuView = findViewById(R.id.im_menu)
    }

}
