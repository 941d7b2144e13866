/*
 * Describes a ThingHomeRoomTabNative to the shared room-tab logic. Its views come from the native
 * layout by resource id, and its feature settings are fixed in code instead of read from
 * configuration. Each view and the feature bean is lazy, so the first access must come after the
 * layout is inflated, or a null lookup gets cached.
 */
package com.calverex.smart.uibizcomponents.homeRoomTab

import android.view.View
import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uibizcomponents.homeRoomTab.api.IHomeRoomTabDescriber
import com.calverex.smart.uibizcomponents.homeRoomTab.bean.ThingHomeRoomTabFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils
import com.calverex.smart.widget.ThingTabs
import com.calverex.smart.widget.ThingTextView

/**
 *@Description: Room TAB 描述信息，供默认逻辑通过 Native 模式查找控件使用
 */
class NativeRoomTabDescriber(private val native: ThingHomeRoomTabNative) : IHomeRoomTabDescriber {
    override fun getComponentName(): String {
        return ThingHomeRoomTab.COMPONENT_NAME
    }

    private val feature by lazy {
        val featureBean = ThingHomeRoomTabFeatureBean().apply {
            frameBgColorCustomized = true
            lineBgColorCustomized = true
            lineSelectedColorCustomized = true
            // The line margin is half of the P4 dimension, computed by the expression helper.
            lineMarginHorizontal = UIBizComponentUtils.calculateDimenExpressionPixelD("0.5*P4")
            key = "B"
            // The eight values are read as four x/y pairs. The third pair is 0, and the other
            // three use the theme's RU radius.
            radiuses = floatArrayOf(ThingTheme.getRU(), ThingTheme.getRU(), ThingTheme.getRU(), ThingTheme.getRU(), 0f, 0f, ThingTheme.getRU(), ThingTheme.getRU())
        }
        featureBean.frameColorUseMask = false
        featureBean
    }

    override fun getFeatureBean(): ThingHomeRoomTabFeatureBean {
        return feature
    }

    private val tab by lazy { native.findViewById<ThingTabs>(R.id.tabs) }
    override fun getTabView(): ThingTabs? {
        return tab
    }

    private val action by lazy { native.findViewById<ThingTextView>(R.id.action) }
    /**
     * The non-null return type assumes the inflated layout contains R.id.action.
     */
    override fun getActionView(): ThingTextView {
        return action
    }

    private val mask by lazy { native.findViewById<View>(R.id.mask) }

    override fun getMaskView(): View? {
        return mask
    }

}
