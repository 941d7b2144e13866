package com.calverex.smart.camera.base.pad

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.RelativeLayout
import com.calverex.stencil.base.activity.PadStyleAdapter
import com.calverex.stencil.utils.PadUtil

/**
 * A camera panel's layout on a pad: it shows as a popup window, and turns between portrait and
 * landscape by laying itself out again ([FakeConfigurator]) rather than by rotating the screen.
 * On a phone the screen rotates.
 */
class CameraPanelStyleDelegator(private val activity: Activity, private val getter: FakeConfiguratorGetter) {
    private val isPad get() = PadUtil.isPad()

    var isPadLandscape = false
        private set

    val isDefaultScreenOrientation get() = !isPad

    /** The panel's own pad style, which the stencil's popup window takes. */
    fun getCustomPadStyleAdapter(): PadStyleAdapter = object : PadStyleAdapter {}

    fun onCreate(savedInstanceState: Bundle?) {
        isPadLandscape = false
    }

    /** The video fills the popup's width at 16:9 in portrait, and the whole popup in landscape. */
    fun getLayoutParamsForVideoViewNew(activity: Activity, portrait: Boolean): RelativeLayout.LayoutParams =
        if (portrait) RelativeLayout.LayoutParams(getScreenWidth(), getScreenWidth() * 9 / 16)
        else RelativeLayout.LayoutParams(getScreenWidth(), getScreenHeight())

    fun operateWindowFullScreenFlag() = !isPad

    fun switchToLandscape() = turn(true)

    fun switchToPortrait() = turn(false)

    private fun turn(landscape: Boolean) {
        if (!isPad) {
            activity.requestedOrientation =
                if (landscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }
        isPadLandscape = landscape
        getter.fakeConfigurator.fakeConfigurationChanged(landscape)
    }

    fun getScreenWidth() = if (isPad) PadUtil.getPadPopupSizeSpec(activity)[0] else activity.resources.displayMetrics.widthPixels

    fun getScreenHeight() = if (isPad) PadUtil.getPadPopupSizeSpec(activity)[1] else activity.resources.displayMetrics.heightPixels
}
