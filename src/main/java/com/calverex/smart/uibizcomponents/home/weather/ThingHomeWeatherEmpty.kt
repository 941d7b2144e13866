/*
 * Implements IThingHomeWeatherEmpty for the empty weather card by routing the welcome text, the
 * location hint, the menu icon and the menu click listener to child views held in nullable fields.
 * The child views carry @SubComponent keys A to D for the base container. The init block binds the
 * theme, then sets the background image and points view at the container itself. Every accessor
 * uses a safe call, so while a child is null, reads return null and writes do nothing.
 */
package com.calverex.smart.uibizcomponents.home.weather

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.uibizcomponents.R
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.home.weather.api.IThingHomeWeatherEmpty
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingTextView

/**
 * weather empty 的容器实现
 */
class ThingHomeWeatherEmpty @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IThingHomeWeatherEmpty {

    /**
     * Holds the name returned by getComponentName; the native container returns the same string as
     * its own literal.
     */
    companion object {
        const val COMPONENT_NAME = "weatherOriginEmpty"
    }

    override var view: View? = null


    @SubComponent(key = "A")
    internal var welcomeView: ThingTextView? = null

    /**
     * The setter ends in ?: Unit so that the expression body still has type Unit when welcomeView
     * is null and the write is dropped.
     */
    override var welcomeText: CharSequence?
        get() = welcomeView?.text
        set(value) = welcomeView?.setText(value)?: Unit

    /**
     * 提示添加家庭的文案
     */
    @SubComponent(key = "B")
    internal var homeLocationHintView: ThingTextView? = null

    override var homeLocationHint: CharSequence?
        get() = homeLocationHintView?.text
        set(value) = homeLocationHintView?.setText(value)?: Unit

    /**
     * 背景视图，专注于设置UI
     */
    @SubComponent(key = "C")
    internal var backgroundView: ThingImageView? = null

    @SubComponent(key = "D")
    internal var menuView: ThingImageView? = null

    init {
        ThingUiBizThemeConfig.themeBind(this)
        backgroundView?.setImageResource(R.drawable.thing_home_weather_empty_background)
        view = this
    }

    override fun setMenuResource(resId:Int) {
        menuView?.setImageResource(resId)
    }

    override fun setOnMenuClickListener(listener: OnClickListener?) {
        menuView?.setOnClickListener(listener)
    }

    override fun getComponentName(): String {
        return COMPONENT_NAME
    }
}
