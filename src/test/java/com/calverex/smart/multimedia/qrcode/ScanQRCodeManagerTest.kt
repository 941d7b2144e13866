/*
 * Checks the handoff between ScanQRCodeManager and a capture page. openScanWithOption holds the
 * listener and options. A page created afterwards takes them, which leaves the manager's listener
 * null, and it passes decoded results back to the caller's listener. restartScan reaches the
 * page's override, and onSaveInstanceState puts the page's listener back on the manager.
 */
package com.calverex.smart.multimedia.qrcode

import android.app.Activity
import android.net.Uri
import com.calverex.smart.multimedia.qrcode.api.ScanResultListener
import com.calverex.smart.multimedia.qrcode.api.ScanType
import com.calverex.smart.multimedia.qrcode.api.base.BaseCaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanQRCodeManagerTest {

    /** A decoder page as the scanning module writes one. */
    class Capture : BaseCaptureActivity() {
        /**
         * Counts restartScan calls, so the test can check that the manager reached this page.
         */
        var restarted = 0
        override fun restartScan() { restarted++ }
        override fun setScanType(type: ScanType) {}
        override fun switchFlashLight() {}
        override fun getFlashLightState() = false
        override fun decodePic(uri: Uri) {}
    }

    @Test
    fun listenerAndOptionsReachTheCapturePageAndItsResultsComeBack() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<String?>()
        ScanQRCodeManager.openScanWithOption(caller, ScanQRCodeOptions(ScanType.BarCode), null, object : ScanResultListener {
            override fun dealDecodeMsg(activity: Activity, scanResult: String?) { results.add(scanResult) }
        })
        // The page is built without an intent, so its options can only come from the manager.
        val page = Robolectric.buildActivity(Capture::class.java).setup().get()
        // Once the page exists, the manager no longer holds the listener.
        assertNull(ScanQRCodeManager.scanQRCodeResultListener)
        assertEquals(ScanType.BarCode, page.options?.supportType)
        // The page hands a decoded value to the caller's listener unchanged.
        page.dealDecodeMsg("6901234567892")
        assertEquals(listOf<String?>("6901234567892"), results)
        ScanQRCodeManager.restartScan()
        assertEquals(1, page.restarted)
        ScanQRCodeManager.onSaveInstanceState(page)
        // The manager holds the very same listener object again, not a copy.
        assertSame(page.resultListener, ScanQRCodeManager.scanQRCodeResultListener)
    }
}
