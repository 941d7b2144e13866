/*
 * Builds a popup list with one text row per entry of data.options, in their order. Each row closes
 * the popup before it acts. Rows of the log type open the run log screen; every other type is
 * labelled as manage and calls onSort.
 */
package com.calverex.smart.scene.home.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.list.plug.api.home.bean.DropdownMenuData
import com.calverex.smart.scene.model.home.DropdownMenuType
import android.app.Activity

/** The scene tab's "more" menu: the run log, and managing (sorting) the list ([onSort]). */
class DropdownMenu(
    private val context: Context,
    private val data: DropdownMenuData,
    private val onSort: () -> Unit,
) : PopupWindow(context) {
    init {
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(context.getColor(R.color.thing_theme_color_b2))
        }
        // An empty options list gives an empty popup, and a repeated type gives a repeated row.
        data.options.forEach { type ->
            list.addView(TextView(context).apply {
                setText(if (type == DropdownMenuType.SCENE_LOG) R.string.scene_menu_log else R.string.scene_menu_manage)
                gravity = Gravity.CENTER_VERTICAL
                val pad = UIUtil.dp2px(context, 16f)
                // Vertical padding is half of the side padding.
                setPadding(pad, pad / 2, pad, pad / 2)
                setOnClickListener {
                    dismiss()
                    if (type == DropdownMenuType.SCENE_LOG) {
                        AnalysisUtil.eventMap("thing_wqp0kytssrrhfwem5t8110fn19aghkrb")
                        (context as? Activity)?.let { MicroServiceUtil.getLogService()?.goSceneLogActivity(it) }
                    } else {
                        onSort()
                    }
                }
            })
        }
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it.
        isFocusable = true
        isOutsideTouchable = true
    }
}
