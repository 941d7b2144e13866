/*
 * Abstract base for a QR-code camera activation page. `initWidget` finds the widgets, sends help
 * and confirm clicks to the presenter, applies any text or GIF supplied by subclass overrides, and
 * raises the window's brightness. The presenter draws the code through `showQRCode` from
 * `ICameraView`, and confirm starts activation through the presenter.
 */
package com.calverex.smart.activator.device.guide.ui.fragment.basepage

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calverex.smart.activator.device.guide.R
import com.calverex.smart.activator.device.guide.base.HBaseFragment
import com.calverex.smart.activator.device.guide.ui.contract.ICameraView
import com.calverex.smart.activator.device.guide.ui.presenter.BaseQRCodePresenter
import com.calverex.smart.activator.ui.kit.viewutil.GifPlayView
import com.calverex.smart.uispecs.component.loadingButton.LoadingButton

abstract class BaseQRCodePageFragment<T : BaseQRCodePresenter> : HBaseFragment<T>(), View.OnClickListener, ICameraView {
    private var tv_txt_help: TextView? = null
    private var btn_confirm: LoadingButton? = null
    private var iv_qrcode: ImageView? = null
    private var tv_scan_tip: TextView? = null
    private var iv_scan_tip: GifPlayView? = null

    override fun getLayoutResId(): Int {
        return R.layout.activator_fragment_qrcode_camera_layout
    }

    override fun initWidget(contentView: View) {
        super.initWidget(contentView)
        // Looks widgets up through the fragment's `view` rather than the `contentView` argument;
        // if `view` is null every field stays null, and the later `?.` calls do nothing.
        with(view) {
            iv_qrcode = this?.findViewById(R.id.iv_qrcode)
            btn_confirm = this?.findViewById(R.id.btn_confirm)
            iv_scan_tip = this?.findViewById(R.id.iv_scan_tip)
            tv_txt_help = this?.findViewById(R.id.tv_txt_help)
            tv_scan_tip = this?.findViewById(R.id.tv_scan_tip)

            tv_txt_help?.setOnClickListener(this@BaseQRCodePageFragment)
            btn_confirm?.setOnClickListener(this@BaseQRCodePageFragment)
            // Default animation from a local drawable, replaced below when a subclass returns a
            // GIF URL.
            iv_scan_tip?.setLocalSource(R.drawable.camera_scan.toString())

            // Each override is applied only when non-empty, so a null or empty return keeps the
            // layout's own text.
            if(!TextUtils.isEmpty(qcVoiceTips())){
                tv_txt_help?.text = qcVoiceTips()
            }
            if(!TextUtils.isEmpty(getQcVoiceBtn())){
                btn_confirm?.setText(getQcVoiceBtn().toString())
            }
            if(!TextUtils.isEmpty(getQcScanTips())){
                tv_scan_tip?.text = getQcScanTips()
            }
            if(!TextUtils.isEmpty(getQcScanGifUrl())){
                iv_scan_tip?.setSource(getQcScanGifUrl().toString())
            }
        }
        changeScreenBright()
    }

    /**
     * Subclass hooks; all four return null here, so a subclass that overrides none gets the layout
     * defaults.
     */
    open fun qcVoiceTips(): String? = null

    open fun getQcVoiceBtn(): String? = null

    open fun getQcScanTips(): String? = null

    open fun getQcScanGifUrl(): String? = null

    override fun onClick(v: View?) {
        if (null == v) {
            return
        }
        when (v.id) {
            // Both actions are no-ops while `mPresenter` is null.
            R.id.tv_txt_help -> mPresenter?.gotoHelpActivity(context)
            R.id.btn_confirm -> mPresenter?.startActivator()
        }
    }

    override fun showQRCode(bitmap: Bitmap?) {
        iv_qrcode?.setImageBitmap(bitmap)
    }

    /**
     * Sets this window's brightness to 0.7 on Android's 0–1 scale and writes the attributes back,
     * which is what makes the window apply the new value.
     */
    fun changeScreenBright() {
        with(activity) {
            val window = this?.window
            val attributes = requireActivity().window.attributes
            attributes.screenBrightness = 0.7f
            window?.attributes = attributes
        }
    }
}
