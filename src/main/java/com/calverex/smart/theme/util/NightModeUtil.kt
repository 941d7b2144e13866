package com.calverex.smart.theme.util

import android.content.res.Configuration
import com.calverex.smart.api.MicroContext

object NightModeUtil {
    /** Whether the system is in night mode. */
    fun isSystemNightYesMode(): Boolean =
        MicroContext.getApplication().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
