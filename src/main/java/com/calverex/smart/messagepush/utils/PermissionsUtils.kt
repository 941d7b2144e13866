/*
 * Checks a permission against the application context from MicroContext, so no activity is needed;
 * it never requests one.
 */
package com.calverex.smart.messagepush.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.calverex.smart.api.MicroContext

object PermissionsUtils {

    /** Whether the app holds the permission. */
    @JvmStatic
    fun isPermissionExist(permission: String): Boolean =
        ContextCompat.checkSelfPermission(MicroContext.getApplication(), permission) == PackageManager.PERMISSION_GRANTED
}
