/*
 * Builds the native large device card by inflating a fixed layout rather than declaring annotated
 * child fields. A NativeLargeCardDescriber of this view, and a ThingHomeDeviceLinearCardUIBean
 * built on it, are created lazily on first use inside init. Construction zeroes elevation,
 * inflates the layout, sizes an anchor view from a dimension expression, initialises the bean and
 * sets the background. It reports the grid card's component name and maps string keys to the
 * describer's views.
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
import com.calverex.smart.uibizcomponents.homedevicelinearcard.bean.ThingHomeDeviceLinearCardUIBean
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils

/**
 * 原生的大卡
 */
class ThingLargeDeviceCardNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : NativeCmpBaseContainer(context, attrs, defStyleAttr), IHomeDeviceCard {

    /**
     * The describer is lazy, so its first access comes through uiBean.initial, after inflate has
     * run.
     */
    private val cardDescriber: NativeLargeCardDescriber by lazy {
        NativeLargeCardDescriber(this)
    }
    private val uiBean: ThingHomeDeviceLinearCardUIBean by lazy {
        ThingHomeDeviceLinearCardUIBean(cardDescriber)
    }

    init {
        // Elevation is set to zero both through ViewCompat and through setCardElevation.
        ViewCompat.setElevation(this, 0F)
        setCardElevation(0F)
        inflate(context, R.layout.uibiz_device_card_large, this)
        val topHeightDescription = "P6+P6+I6"
        val anchorY = findViewById<View>(R.id.anchorY)
        // The expression string is converted to pixels and truncated by toInt before it becomes
        // the anchor's height.
        anchorY.layoutParams.let {
            it.height = UIBizComponentUtils.calculateDimenExpressionPixel(topHeightDescription).toInt()
            anchorY.layoutParams = it
        }

        uiBean.initial(context)
        setBackgroundResource(R.drawable.uibiz_device_card_large_bg)
    }

    override fun getComponentName(): String {
        return ThingHomeDeviceCard2.COMPONENT_NAME
    }

    override fun getUiConfig(): IHomeDeviceCardUIBean {
        return uiBean
    }

    override fun getViewByCode(name: String): View? {
        // Keys not listed, including I, J and K, which the grid card handles, return null.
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
            else ->  null
        }
    }

}
