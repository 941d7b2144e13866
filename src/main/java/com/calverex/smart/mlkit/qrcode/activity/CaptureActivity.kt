/*
 * Provides a camera scanning screen and a picture decoder on top of BaseCaptureActivity, using ML
 * Kit barcode scanning. resumePreview builds a RemoteView camera preview and a ViewfinderView once
 * camera permission is held. Both the camera and picture paths pick barcode formats from
 * options.supportType and hand the first decoded raw value to dealDecodeMsg. Flash light and
 * restart calls are forwarded to the RemoteView, so they do nothing until the preview exists.
 */
package com.calverex.smart.mlkit.qrcode.activity

import android.Manifest
import android.net.Uri
import android.os.Bundle

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.calverex.smart.mlkit.qrcode.view.RemoteView
import com.calverex.smart.mlkit.qrcode.view.ViewfinderView
import com.calverex.smart.multimedia.qrcode.api.ScanType
import com.calverex.smart.multimedia.qrcode.api.base.BaseCaptureActivity

import java.io.IOException

open class CaptureActivity : BaseCaptureActivity() {

    private var picScanner: BarcodeScanner? = null

    private var finderView: ViewfinderView? = null

    private var remoteView: RemoteView? = null

    /**
     * Set after the views are added, so later resumes do not add a second preview and finder view.
     */
    private var isAleardyAdd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun resumePreview() {
        super.resumePreview()
        // Without camera permission nothing is built and the flag stays false, so a later resume
        // tries again.
        if (checkPermission(Manifest.permission.CAMERA) && !isAleardyAdd) {
            val builder = BarcodeScannerOptions.Builder()
            // For example, supportType QRCode limits the scanner to QR, Aztec and Data Matrix.
            // BarCode limits it to the linear formats plus PDF417. Null or any other value allows
            // all formats.
            when (options?.supportType) {
                ScanType.QRCode -> {
                    builder.setBarcodeFormats(
                            Barcode.FORMAT_QR_CODE,
                            Barcode.FORMAT_AZTEC,
                            Barcode.FORMAT_DATA_MATRIX
                    )
                }
                ScanType.BarCode -> {
                    builder.setBarcodeFormats(
                            Barcode.FORMAT_PDF417,
                            Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93,
                            Barcode.FORMAT_CODE_128, Barcode.FORMAT_EAN_13,
                            Barcode.FORMAT_EAN_8, Barcode.FORMAT_ITF, Barcode.FORMAT_UPC_A,
                            Barcode.FORMAT_UPC_E, Barcode.FORMAT_UPC_E,
                            Barcode.FORMAT_CODABAR
                    )
                }
                else -> {
                    // 返回所有支持的码
                    builder.setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                }
            }
            // This local shadows the inherited options property. From here on, options is the ML
            // Kit scanner configuration.
            val options = builder.build()

            remoteView = RemoteView.Builder(this).setOptions(options).build()

            remoteView?.setOnResultCallback(object : RemoteView.OnResultCallback {
                override fun onResult(barcodes: List<Barcode?>) {
                    // Only the first barcode of a result is used; any others are ignored.
                    if (!barcodes.isNullOrEmpty()) {
                        dealDecodeMsg(barcodes[0]?.rawValue)
                    }
                }
            })
            addPreviewView(remoteView)
            finderView = ViewfinderView(this)
            addFinderView(finderView)
            isAleardyAdd = true
            // The finder view is started only after both views have been added.
            finderView?.start()
        }
    }

    override fun restartScan() {
        remoteView?.restartScan()
    }


    override fun setScanType(type: ScanType) {
    }

    override fun switchFlashLight() {
        remoteView?.switchLight()
    }

    override fun getFlashLightState(): Boolean {
        // Reports false while no preview exists.
        return remoteView?.flashLightState ?: false
    }

    override fun decodePic(uri: Uri) {
        try {
            // fromFilePath throws IOException for an unreadable uri, which is caught below and
            // only printed.
            val image = InputImage.fromFilePath(this, uri)
            val builder = BarcodeScannerOptions.Builder()
            when (options?.supportType) {
                ScanType.QRCode -> {
                    builder.setBarcodeFormats(
                            Barcode.FORMAT_QR_CODE,
                            Barcode.FORMAT_AZTEC,
                            Barcode.FORMAT_DATA_MATRIX
                    )
                }
                ScanType.BarCode -> {
                    builder.setBarcodeFormats(
                            Barcode.FORMAT_PDF417,
                            Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93,
                            Barcode.FORMAT_CODE_128, Barcode.FORMAT_EAN_13,
                            Barcode.FORMAT_EAN_8, Barcode.FORMAT_ITF, Barcode.FORMAT_UPC_A,
                            Barcode.FORMAT_UPC_E, Barcode.FORMAT_UPC_E,
                            Barcode.FORMAT_CODABAR
                    )
                }
                else -> {
                    // 返回所有支持的码
                    builder.setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                }
            }
            val options = builder.build()
            val scanner = BarcodeScanning.getClient(options)
            // Processing is asynchronous, so dealDecodeMsg runs later on success. An empty result
            // or a failure produces no callback to the caller.
            scanner.process(image)
                    .addOnSuccessListener { result ->
                        if (result != null && result.isNotEmpty()) {
                            scanner.close()
                            dealDecodeMsg(result[0].getRawValue())
                        }
                    }
                    .addOnFailureListener { e ->
                        e.printStackTrace()
                    }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        // Closes the scanner held in picScanner, if one is set, before the base class tears down.
        picScanner?.close()
        super.onDestroy()
    }

}
