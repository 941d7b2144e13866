/*
 * Native-layout version of the room tab. This card-style container inflates its own layout,
 * adjusts the tab strip, and hands its views to HomeRoomTabImpl through NativeRoomTabDescriber.
 * Its height is pinned to the P4+P6+P4 dimension expression, whatever layout params arrive.
 */
package com.calverex.smart.uibizcomponents.homeRoomTab

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.homeRoomTab.api.IHomeRoomTabContainer
import com.calverex.smart.uibizcomponents.homeRoomTab.api.IThingHomeRoomTab
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils

class ThingHomeRoomTabNative
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeCmpBaseContainer(context, attrs, defStyleAttr), IHomeRoomTabContainer {

    override fun getComponentName(): String {
        return ThingHomeRoomTab.COMPONENT_NAME
    }

    private val impl by lazy { HomeRoomTabImpl(NativeRoomTabDescriber(this)) }

    private val tabHeight by lazy {
        // The pixel value of P4+P6+P4 is computed once and truncated to Int.
        UIBizComponentUtils.calculateDimenExpressionPixel("P4+P6+P4").toInt()
    }

    // 强制使用固定的 Tab 高度
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Any non-null params have their height rewritten before they reach the superclass. For
        // example, a MATCH_PARENT or WRAP_CONTENT height is replaced, so callers cannot change it.
        // Null params pass through unchanged.
        if (params != null && params.height != tabHeight) {
            params.height = tabHeight
        }
        super.setLayoutParams(params)
    }

    override fun getHomeRoomTab(): IThingHomeRoomTab {
        return impl
    }

    init {
        // 去除阴影
        ViewCompat.setElevation(this, 0f)
        cardElevation = 0f

        // Inflation must happen before the describer calls below, because its lazy findViewById
        // lookups cache whatever they find on first access.
        CardView.inflate(context, R.layout.uibiz_home_room_tab, this)

        impl.describer.getTabView()?.apply {
            // The cast assumes the tab's parent gives it margin-capable params. The left margin is
            // P4 minus half of P6.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
                it.leftMargin = UIBizComponentUtils.calculateDimenExpressionPixel("P4-0.5P6").toInt()
            }
        }

        impl.describer.getTabView()?.setIndicatorLineHeight(0)

        impl.describer.getTabView()?.setIndicatorLineWidth(0)

        impl.describer.getTabView()?.setItemPadding(ThingTheme.getDimen("P6").toInt())

        // Setup runs only after the tab strip's margin, indicator size and item padding are
        // configured.
        impl.setup()

        setBackgroundColor(ThingTheme.b1);
    }
}
