package com.calverex.smart.activator.ui.kit.utils

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.calverex.smart.permission.ui.callback.PermissionUIDismissListener
import com.calverex.smart.permission.ui.callback.PermissionUIListener
import com.calverex.smart.device.net.ui.wifiutil.PermissionUtil as NetPermissionUtil

/**
 * The location checks and requests of the pairing pages.
 */
object PermissionUtil {

    @JvmStatic
    fun checkOneLocationPermission(context: Context?): Boolean =
        context != null && NetPermissionUtil.checkOneLocationPermission(context)

    @JvmStatic
    fun checkSystemGPSLocation(context: Context?): Boolean =
        context != null && NetPermissionUtil.checkSystemGPSLocation(context)

    /**
     * Asks the system for the location permission from [context]'s screen; [granted] runs at once
     * when it is already given.
     */
    @JvmStatic
    fun requestLocationPermission(
        context: Context, tag: String, force: Boolean, title: String,
        listener: PermissionUIListener, dismissListener: PermissionUIDismissListener, granted: () -> Unit
    ) {
        if (checkOneLocationPermission(context)) return granted()
        (context as? Activity)?.let {
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }
    }

    /** As above, without a title; [result] hears whether the permission is already given. */
    @JvmStatic
    fun requestLocationPermission(
        context: Context, tag: String, force: Boolean,
        listener: PermissionUIListener, dismissListener: PermissionUIDismissListener, result: (Boolean) -> Unit
    ) {
        requestLocationPermission(context, tag, force, "", listener, dismissListener) { result(true) }
        if (!checkOneLocationPermission(context)) result(false)
    }

    /** The phone has Bluetooth LE. */
    @JvmStatic
    fun isBleSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /** Bluetooth is on. */
    @JvmStatic
    fun checkBLEEnabled(context: Context): Boolean =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true

    const val REQUEST_LOCATION = 0x1A
}
