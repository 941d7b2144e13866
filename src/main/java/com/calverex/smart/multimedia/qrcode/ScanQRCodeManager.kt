package com.calverex.smart.multimedia.qrcode

import android.app.Activity
import android.os.Bundle
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.multimedia.qrcode.api.ScanResultListener
import com.calverex.smart.multimedia.qrcode.api.base.BaseCaptureActivity
import java.lang.ref.WeakReference

/**
 * Call the manager of the scan QRCode
 *
 */
@Deprecated(message = "This class should not be used outside the module")
object ScanQRCodeManager {

    private const val TAG = "ScanQRCodeManager"

    var scanQRCodeResultListener: ScanResultListener? = null

    var scanOptions: ScanQRCodeOptions? = null

    /**
     * The reference is weak so the manager does not keep a finished capture activity alive.
     */
    internal var activityReference: WeakReference<BaseCaptureActivity>? = null


    /**
     * Invoke the scan QR code interface
     *
     * @param activity           activity
     * @param bundle             the bundle passed to the scan page
     * @param scanResultListener the listener of the scan result
     */
    fun openScanQRCode(
        activity: Activity,
        bundle: Bundle?,
        scanResultListener: ScanResultListener?,
    ) {
        openScanWithOption(activity, null, bundle, scanResultListener)
    }

    /**
     * Invoke the scan QR code interface
     *
     * @param activity           activity
     * @param options            the options of the QR code parsing
     * @param bundle             the bundle
     * @param scanResultListener the listener of the scan result
     */
    fun openScanWithOption(
        activity: Activity,
        options: ScanQRCodeOptions?,
        bundle: Bundle?,
        scanResultListener: ScanResultListener?,
    ) {
        var bundle = bundle
        if (bundle == null) {
            bundle = Bundle()
        }
        // Listener and options are not put in the bundle. They wait in these fields until the
        // opened activity takes them in onCreate().
        scanOptions = options ?: ScanQRCodeOptions()
        scanQRCodeResultListener = scanResultListener
        val builder = UrlRouter.makeBuilder(activity, "scan_qrcode", bundle)
        UrlRouter.execute(builder)
    }

    /**
     * restart the scan
     */
    fun restartScan() {
        L.i(TAG, "restartScan activity: ${activityReference?.get()}")
        // Does nothing if no capture activity has been created or it has been collected.
        activityReference?.get()?.restartScan()
    }

    /**
     * on create callback
     *
     * @param activity the base activity
     */
    fun onCreate(activity: BaseCaptureActivity) {
        activityReference = WeakReference(activity)
        activity.resultListener = scanQRCodeResultListener
        activity.scanOptions = scanOptions
        // Cleared after handoff so only the activity holds them. Opening twice before onCreate()
        // keeps only the second listener.
        scanQRCodeResultListener = null
        scanOptions = null
    }

    /**
     * on save instance state
     *
     * @param activity the base activity
     */
    fun onSaveInstanceState(activity: BaseCaptureActivity) {
        // Puts them back so a recreated activity's onCreate() receives them again.
        scanQRCodeResultListener = activity.resultListener
        scanOptions = activity.scanOptions
    }
}
