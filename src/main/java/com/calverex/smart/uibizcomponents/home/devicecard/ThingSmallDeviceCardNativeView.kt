/*
 * Builds the native small device card from a fixed layout. A NativeSmallCardDescriber of this
 * view, and a ThingHomeDeviceCardUIBean built on it, are created lazily on first use inside init.
 * Construction zeroes elevation, passes the describer's arrowView to expandViewClickArea,
 * registers a pre-draw listener, initialises the bean and sets the background. Measuring turns an
 * upper-bound width into a fixed one, and each pre-draw pass applies the feature bean's minimum
 * width. String keys map to the describer's views.
 */
package com.calverex.smart.uibizcomponents.home.devicecard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCard
import com.calverex.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCardUIBean
import com.calverex.smart.uibizcomponents.home.devicecard.bean.ThingHomeDeviceCardUIBean
import com.calverex.smart.uibizcomponents.home.devicecard.feature.HomeDeviceGridCardFeatureBean

/**
 * 原生的小卡
 */
class ThingSmallDeviceCardNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : NativeCmpBaseContainer(context, attrs, defStyleAttr), IHomeDeviceCard {

    private val cardDescriber: NativeSmallCardDescriber by lazy {
        NativeSmallCardDescriber(this)
    }
    private val uiBean: ThingHomeDeviceCardUIBean by lazy {
        ThingHomeDeviceCardUIBean(cardDescriber)
    }

    init {
        ViewCompat.setElevation(this, 0F)
        setCardElevation(0F)
        inflate(context, R.layout.uibiz_device_card_small, this)

        // This is the first access to cardDescriber, so the lazy describer is built only after
        // inflate has run.
        cardDescriber.arrowView.let {
            expandViewClickArea(it)
        }

        // Registering here makes onPreDraw below run before each drawing pass.
        viewTreeObserver.addOnPreDrawListener(this)

        uiBean.initial(context)
        setBackgroundResource(R.drawable.uibiz_device_card_small_bg)

    }

    override fun getComponentName(): String {
        return ThingHomeDeviceCard2.COMPONENT_NAME
    }

    override fun getUiConfig(): IHomeDeviceCardUIBean {
        return uiBean
    }

    /**
     * An AT_MOST width is turned into an EXACTLY width of the same size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a parent passing AT_MOST 360 px makes this card exactly 360 px wide instead
        // of anything up to 360 px. EXACTLY and UNSPECIFIED width specs pass through unchanged,
        // and the height spec is never altered.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onPreDraw(): Boolean {
        // Same cast as the grid card: a feature bean of any other type throws ClassCastException.
        adjustMinWidth(this, uiBean.featureBean as HomeDeviceGridCardFeatureBean)

        return super.onPreDraw()
    }

    override fun getViewByCode(name: String): View? {
        // Keys not listed return null.
        return when(name) {
            "A" -> cardDescriber.a
            "B" -> cardDescriber.b
            "C" -> cardDescriber.c
            "D" -> cardDescriber.d
            "E" -> cardDescriber.e
            "F" -> cardDescriber.f
            "G" -> cardDescriber.g
            "H" -> cardDescriber.h
            "N" -> cardDescriber.n
            else -> null
        }
    }

}
