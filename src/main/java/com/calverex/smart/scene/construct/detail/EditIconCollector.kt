/*
 * Turns the read-only scene name into an entry point for renaming by adding a tinted edit icon and
 * a click handler that switches the view model into name-editing mode.
 */
package com.calverex.smart.scene.construct.detail

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.construct.R
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.util.TextViewDrawableShader
import kotlinx.coroutines.flow.FlowCollector

/**
 * 为 true 时给场景名右侧显示编辑图标并绑定点击进入名称编辑。
 */
internal class EditIconCollector(private val activity: SceneDetailActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false emission is a no-op: an icon or click handler set by an earlier true emission is
        // not removed.
        if (value.not()) return
        with(activity.binding.tvSceneName) {
            // The icon goes in the end slot (index 2 of start, top, end, bottom) and is tinted
            // with the theme color n3; if the drawable cannot be loaded, the click handler is
            // still bound below.
            ContextCompat.getDrawable(context, R.drawable.icon_edit_scene_name)?.let { icon ->
                TextViewDrawableShader.setDrawable(
                    activity.binding.tvSceneName,
                    arrayOf(null, null, icon, null),
                    ColorStateList.valueOf(ThingTheme.B1().n3)
                )
            }
            // The handler is wrapped to suppress rapid repeated clicks, and each accepted click
            // also reports the view click for tracking.
            UIUtil.preventRepeatedClick(this) { view ->
                activity.viewModel.enableNameEditing(true)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
