package com.calverex.smart.camera.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.calverex.smart.camera.panelimpl.dialog.utils.CameraDialogUtil
import com.calverex.stencil.base.activity.BaseActivity

/**
 * A camera panel: the camera ([mDevId], extra `extra_camera_uuid`), its loading dialog, the
 * screen's size and the turn between portrait and landscape.
 */
abstract class BaseCameraActivity : BaseActivity() {
    @JvmField
    protected var mDevId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mDevId = intent.getStringExtra("extra_camera_uuid")
        super.onCreate(savedInstanceState)
    }

    /** Whether the panel may set the window's full-screen flag. */
    open fun operateWindowFullScreenFlag() = true

    open fun getScreenWidth() = resources.displayMetrics.widthPixels

    open fun getScreenHeight() = resources.displayMetrics.heightPixels

    open fun switchToLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    open fun switchToPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    open fun showLoading() = CameraDialogUtil.getInstance().showLoadingDialog(this, null, true)

    open fun hideLoading() = CameraDialogUtil.getInstance().hideLoadingDialog()
}
