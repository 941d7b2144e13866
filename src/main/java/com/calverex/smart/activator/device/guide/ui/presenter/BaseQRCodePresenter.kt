package com.calverex.smart.activator.device.guide.ui.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.device.guide.ui.contract.ICameraView
import com.calverex.smart.activator.ui.kit.route.RouterOperator
import com.calverex.smart.activator.ui.kit.utils.CommonServiceManager
import com.calverex.smart.activator.ui.kit.utils.UrlUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import org.json.JSONObject

/**
 * Puts the Wi-Fi and the pairing token into a QR code for the camera to scan; once the camera has
 * read it, pairing goes on in the search result.
 */
open class BaseQRCodePresenter(
    private val context: Context,
    private val view: ICameraView,
    private val ssid: String?,
    private val pass: String?,
    private val token: String?
) {

    /** The code's text: {"s": Wi-Fi name, "p": password, "t": token}. */
    val content: String = JSONObject().put("s", ssid.orEmpty()).put("p", pass.orEmpty()).put("t", token.orEmpty()).toString()

    fun showQRCode(size: Int = QR_SIZE) {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        view.showQRCode(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888))
    }

    /** The app's help page, when it has one. */
    open fun gotoHelpActivity(context: Context?) {
        CommonServiceManager.getCommonServiceUrl { UrlUtil.gotoStepHelp(context, it, "", false) }
    }

    open fun startActivator() {
        RouterOperator.goToSearchResult(context, ConfigModeEnum.QC.type, ssid, pass, token)
    }

    companion object {
        const val QR_SIZE = 600
    }
}
