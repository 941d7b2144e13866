package com.calverex.smart.multimedia.qrcode.api.base

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calverex.smart.multimedia.qrcode.ScanQRCodeManager
import com.calverex.smart.multimedia.qrcode.ScanQRCodeOptions
import com.calverex.smart.multimedia.qrcode.api.ScanResultListener
import com.calverex.smart.multimedia.qrcode.api.ScanType

/**
 * The capture page that the "scan_qrcode" route opens: it takes the listener and options that
 * ScanQRCodeManager holds for it, shows the preview and finder views of its decoder, and hands
 * each decoded text to the listener.
 */
abstract class BaseCaptureActivity : AppCompatActivity() {

    var resultListener: ScanResultListener? = null

    var scanOptions: ScanQRCodeOptions? = null

    val options: ScanQRCodeOptions?
        get() = scanOptions

    private lateinit var previewLayout: FrameLayout

    private lateinit var finderLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScanQRCodeManager.onCreate(this)
        val root = FrameLayout(this)
        previewLayout = FrameLayout(this)
        finderLayout = FrameLayout(this)
        root.addView(previewLayout)
        root.addView(finderLayout)
        setContentView(root)
    }

    override fun onResume() {
        super.onResume()
        resumePreview()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ScanQRCodeManager.onSaveInstanceState(this)
    }

    /** Builds the preview once the page shows; a missing permission is asked for first. */
    open fun resumePreview() {
    }

    /** Whether [permission] is granted; if not, it is requested and the preview resumes on grant. */
    fun checkPermission(permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_PERMISSION)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            resumePreview()
        }
    }

    fun addPreviewView(view: View?) {
        view?.let { previewLayout.addView(it) }
    }

    fun addFinderView(view: View?) {
        view?.let { finderLayout.addView(it) }
    }

    /** Hands a decoded text to the caller's listener. */
    fun dealDecodeMsg(scanResult: String?) {
        resultListener?.dealDecodeMsg(this, scanResult)
    }

    abstract fun restartScan()

    abstract fun setScanType(type: ScanType)

    abstract fun switchFlashLight()

    abstract fun getFlashLightState(): Boolean

    abstract fun decodePic(uri: Uri)

    companion object {
        private const val REQUEST_PERMISSION = 1001
    }
}
