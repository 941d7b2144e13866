/*
 * Opens the ML Kit capture page through ScanQRCodeManager with a listener that appends each
 * decoded string to results. For picked pictures, the test encodes a QR code with ZXing,
 * compresses it to PNG and registers it with the shadow content resolver under a content URI. For
 * the camera, it builds raw luminance frames and feeds them straight to the preview controller's
 * image analysis. Native graphics mode gives bitmaps real pixels, so the PNG holds the drawn code.
 */
package com.calverex.smart.mlkit.qrcode

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import com.calverex.smart.mlkit.qrcode.activity.CaptureActivity
import com.calverex.smart.multimedia.qrcode.ScanQRCodeManager
import com.calverex.smart.multimedia.qrcode.ScanQRCodeOptions
import com.calverex.smart.multimedia.qrcode.api.ScanResultListener
import com.calverex.smart.multimedia.qrcode.api.ScanType
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** The "scan_qrcode" route opens the ML Kit capture page, which decodes a picked picture or camera frames. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureActivityTest {

    /**
     * JUnit creates a new test instance for each test, so each one starts with an empty list.
     */
    private val results = mutableListOf<String?>()

    private fun openCapture(type: ScanType): CaptureActivity {
        val app = RuntimeEnvironment.getApplication()
        // Camera permission is granted before the page opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScanQRCodeManager.openScanWithOption(caller, ScanQRCodeOptions(type), null, object : ScanResultListener {
            override fun dealDecodeMsg(activity: Activity, scanResult: String?) { results.add(scanResult) }
        })
        // The page must have been started for a result, and as CaptureActivity.
        val started = shadowOf(caller).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(CaptureActivity::class.java, started).setup().get()
    }

    private fun qrPicture(text: String): Uri {
        // code[x, y] is true for a dark module of the 240 by 240 matrix.
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // -0x1000000 is opaque black (0xFF000000) and -1 is opaque white, set pixel by pixel.
        for (y in 0 until 240) for (x in 0 until 240) bitmap.setPixel(x, y, if (code[x, y]) -0x1000000 else -1)
        val png = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
        // The text is put in the path only so that each code gets its own URI.
        val uri = Uri.parse("content://media/external/images/media/$text")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        return uri
    }

    @Test
    fun aPickedQrPictureIsDecodedForTheCaller() {
        val page = openCapture(ScanType.QRCode)
        page.decodePic(qrPicture("share:42"))
        // Exactly one result, equal to the encoded text.
        assertEquals(listOf<String?>("share:42"), results)
    }

    @Test
    fun aBarcodeOnlyScanIgnoresAQrPicture() {
        val page = openCapture(ScanType.BarCode)
        page.decodePic(qrPicture("share:43"))
        // With ScanType.BarCode, a QR picture gives no listener call at all.
        assertTrue(results.isEmpty())
    }

    @Test
    fun theCameraDeliversOneCodePerSessionUntilRestartedAndTogglesTheTorch() {
        val page = openCapture(ScanType.QRCode)
        val preview = findPreview(page.window.decorView)!!
        val code = QRCodeWriter().encode("door:7", BarcodeFormat.QR_CODE, 240, 240)
        // Byte i holds pixel x = i % 240, y = i / 240, matching a row stride of 240; for example,
        // i = 241 is x 1, y 1. A dark module is 0 and a light one is -1 (0xFF).
        val luminance = ByteArray(240 * 240) { i -> if (code[i % 240, i / 240]) 0 else -1 }
        val frame = {
            preview.controller!!.imageAnalysis.analyze(object : ImageProxy {
                override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(object : ImageProxy.PlaneProxy {
                    override fun getRowStride() = 240
                    override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
                })
                override fun getWidth() = 240
                override fun getHeight() = 240
                override fun close() {}
            })
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Two frames of the same code in one session must give a single result.
        frame(); frame()
        assertEquals(listOf<String?>("door:7"), results)
        // After restartScan, the next frame delivers the code again.
        ScanQRCodeManager.restartScan()
        frame()
        assertEquals(listOf<String?>("door:7", "door:7"), results)

        // One switch turns the torch on.
        page.switchFlashLight()
        assertTrue(page.getFlashLightState())
    }

    /**
     * Returns the first PreviewView found depth-first, or null if there is none.
     */
    private fun findPreview(view: View): PreviewView? {
        if (view is PreviewView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findPreview(view.getChildAt(i))?.let { return it }
        return null
    }
}
