// Stand-in for the platform UI kit's title-bar icons, drawn with AppCompat's own.
package com.calverex.smart.uispecs.component.toolbar

enum class ToolbarIcon(val resId: Int) {
    CLOSE(androidx.appcompat.R.drawable.abc_ic_clear_material),
    BACK(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
}
