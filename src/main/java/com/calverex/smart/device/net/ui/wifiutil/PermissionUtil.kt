/*
 * Answers location questions for a given context: whether any location provider is on, whether
 * either location permission is granted, and both at once.
 */
package com.calverex.smart.device.net.ui.wifiutil

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * Reading the Wi-Fi name needs the system's location switched on and a location permission.
 */
object PermissionUtil {

    /**
     * The provider check runs first, so when location is off the permissions are not looked up.
     */
    @JvmStatic
    fun checkGpsAndLocationPermission(context: Context): Boolean =
        checkSystemGPSLocation(context) && checkOneLocationPermission(context)

    @JvmStatic
    fun checkSystemGPSLocation(context: Context): Boolean {
        val location = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough: GPS off with network location on gives true.
        return location.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            location.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun checkOneLocationPermission(context: Context): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            // Fine or coarse alone suffices; any stops at the first granted one.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName
}
