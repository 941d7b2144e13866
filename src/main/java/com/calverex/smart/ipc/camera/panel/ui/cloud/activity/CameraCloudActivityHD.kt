/*
 * Tablet variant of the cloud playback activity. It passes orientation, screen size, safe-area and
 * pad-style decisions to a lazily created CameraPanelStyleDelegator and keeps the base activity's
 * behavior for the rest. On each orientation switch the delegator switches first. The window is
 * then resized to getScreenWidth/getScreenHeight, and the status bar is shown for portrait and
 * hidden for landscape. Screen sizes come from the base class in pad landscape and from the
 * delegator otherwise.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.activity

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import com.calverex.smart.camera.base.pad.CameraPanelStyleDelegator
import com.calverex.smart.camera.base.pad.FakeConfigurator
import com.calverex.smart.camera.base.pad.FakeConfiguratorGetter
import com.calverex.smart.camera.uiview.utils.DensityUtil
import com.calverex.stencil.base.activity.PadStyleAdapter
import com.calverex.stencil.utils.PadUtil

class CameraCloudActivityHD : CameraCloudActivity(), FakeConfiguratorGetter {

    private val delegator by lazy { CameraPanelStyleDelegator(this, this) }

    override fun getCustomPadStyleAdapter(): PadStyleAdapter {
        return delegator.getCustomPadStyleAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Delegator setup runs before the base onCreate, so its state exists before any base-class
        // initialization that reaches the overridden getters.
        delegator.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun isDefaultScreenOrientation(): Boolean {
        return delegator.isDefaultScreenOrientation
    }

    override fun getLayoutParamsForVideoView(portrait: Boolean): RelativeLayout.LayoutParams {
        // The delegator adjusts its own state here; the layout params always come from the base class
        delegator.getLayoutParamsForVideoViewNew(this, portrait)
        return super.getLayoutParamsForVideoView(portrait)
    }

    override fun operateWindowFullScreenFlag(): Boolean {
        return delegator.operateWindowFullScreenFlag()
    }

    override fun switchToLandscape() {
        delegator.switchToLandscape()
        // Resizing comes after the delegator switch so that the width and height, which branch on
        // the delegator's isPadLandscape, are read for the new orientation.
        resetWindowSize()
        showStatusBar(false)
    }

    override fun switchToPortrait() {
        delegator.switchToPortrait()
        resetWindowSize()
        showStatusBar(true)
    }

    private fun resetWindowSize() {
        // Without a window there is nothing to resize; otherwise the attributes are changed and
        // assigned back so the window applies the new size.
        window ?: return
        val params = window.attributes
        params.width = getScreenWidth()
        params.height = getScreenHeight()
        window.attributes = params
    }

    private fun showStatusBar(show: Boolean) {
        try {
            // Showing passes 0, which clears the decor view's system UI flags, while hiding sets a
            // nonzero flag; any exception is only printed.
            if (show) {
                val currentWindow = getWindow()
                currentWindow?.getDecorView()?.setSystemUiVisibility(0)
            } else {
                val currentWindow = getWindow()
                currentWindow?.getDecorView()?.setSystemUiVisibility(4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getScreenWidth(): Int {
        return if (isPadLandscape()) {
            super.getScreenWidth()
        } else {
            delegator.getScreenWidth()
        }
    }

    override fun getScreenHeight(): Int {
        return if (isPadLandscape()) {
            super.getScreenHeight()
        } else {
            delegator.getScreenHeight()
        }
    }

    override fun getFakeConfigurator(): FakeConfigurator {
        return this
    }

    override fun getSafeAreaSize(context: Context?): IntArray {
        return if (delegator.isPadLandscape) {
            // A null size from either utility becomes {0, 0}, so callers always receive a
            // two-element array.
            DensityUtil.getAreaSize(context) ?: intArrayOf(0, 0)
        } else {
            PadUtil.getSafeAreaSize(context) ?: intArrayOf(0, 0)
        }
    }

    override fun isPadLandscape(): Boolean {
        return delegator.isPadLandscape
    }
}
