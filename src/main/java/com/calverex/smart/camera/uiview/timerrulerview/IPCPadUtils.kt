package com.calverex.smart.camera.uiview.timerrulerview

import android.app.Activity
import android.content.Context
import com.calverex.smart.camera.base.pad.FakeConfiguratorGetter
import com.calverex.smart.camera.uiview.utils.ContextUtils
import com.calverex.stencil.utils.PadUtil

object IPCPadUtils {

    /**
     * pad safe area size provided by the hosting activity
     * @param[context] may actually be an activity or another context
     * @return null if not on a pad or the activity does not provide it
     */
    fun getSafeAreaSize(context: Context?): IntArray? {
        val activity: Activity? = ContextUtils.getActivity(context)

        // Only a pad activity implementing FakeConfiguratorGetter supplies the size; otherwise the
        // result is null.
        val manufacturer = if (PadUtil.isPad() && activity is FakeConfiguratorGetter) {
            activity
        } else null

        return manufacturer?.getSafeAreaSize(context)
    }

    /**
     * whether the pad is in landscape as reported by the hosting activity
     * @param context should belong to an activity, otherwise false is returned
     */
    fun isPadLandscape(context: Context?): Boolean {
        val activity: Activity = ContextUtils.getActivity(context) ?: return false

        // False when not on a pad, or when the activity does not implement FakeConfiguratorGetter.
        return if (PadUtil.isPad() && activity is FakeConfiguratorGetter) {
            if (activity.isPadLandscape) return true
            else false
        } else false
    }
}
