/*
 * QR-code page whose presenter is built from the Wi-Fi name, password and token in the fragment's
 * arguments. After the base page has set up the view, it asks the presenter to draw the code.
 */
package com.calverex.smart.activator.device.guide.ui.fragment

import android.view.View
import com.calverex.smart.activator.device.guide.ui.fragment.basepage.BaseQRCodePageFragment
import com.calverex.smart.activator.device.guide.ui.presenter.BaseQRCodePresenter

/**
 * The QR code a camera scans to learn the Wi-Fi and the pairing token (QC mode).
 */
class DeviceCameraQRCodeFragment : BaseQRCodePageFragment<BaseQRCodePresenter>() {

    override fun getPageName(): String = javaClass.simpleName

    override fun createPresenter(): BaseQRCodePresenter {
        // requireArguments throws when the fragment has no arguments; DeviceCameraConfigActivity
        // sets them from its intent's extras.
        val args = requireArguments()
        return BaseQRCodePresenter(requireContext(), this, args.getString(EXTRA_SSID), args.getString(EXTRA_PASS),
            args.getString(EXTRA_TOKEN))
    }

    override fun initWidget(contentView: View) {
        super.initWidget(contentView)
        // The ?. call skips drawing when no presenter is set.
        mPresenter?.showQRCode()
    }

    companion object {
        /**
         * Keys shared with DeviceCameraConfigActivity, which writes the values under them.
         */
        const val EXTRA_SSID = "config_ssid"
        const val EXTRA_PASS = "config_pass"
        const val EXTRA_TOKEN = "config_token"
    }
}
