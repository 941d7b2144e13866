/*
 * Reports whether this app holds notification-listener access, opens the system screen where the
 * user grants it, and builds the list of integer app types the device supports. The two access
 * checks read the same system state by different routes: one through NotificationManagerCompat,
 * the other by parsing the secure setting string directly. getLocalSupportAppList compares hashed
 * installed package names against getMMSPackage and the AppPackage entries. Its result lists phone
 * first, then MMS, then other matches, then Order.
 */
package com.calverex.smart.messagepush.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat

import com.calverex.smart.api.MicroContext
import com.calverex.smart.messagepush.impl.AppPackage

object NotifyUtils {
    private const val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"

    /**
     * Uses the application from MicroContext instead of a caller's context, so it can be called
     * without one.
     */
    @JvmStatic
    fun isNotificationListenerEnabled(): Boolean {
        val pkgNames = NotificationManagerCompat.getEnabledListenerPackages(MicroContext.getApplication())
        return pkgNames.contains(MicroContext.getApplication().packageName)
    }

    @JvmStatic
    fun isNotificationGranted(context: Context): Boolean {
        val pkgName = context.packageName
        // The setting holds flattened component names joined by ':'. A null or empty value means
        // no listener is enabled, and the method returns false.
        val flat: String? = Settings.Secure.getString(context.contentResolver, ENABLED_NOTIFICATION_LISTENERS)
        if (!TextUtils.isEmpty(flat)) {
            val names: Array<String?> = flat!!.split(":".toRegex()).toTypedArray()
            for (name in names) {
                // Entries that cannot be unflattened give null and are skipped. A package match
                // alone is enough, whichever listener class of this app is enabled.
                val componentName: ComponentName? = ComponentName.unflattenFromString(name)
                if (componentName != null && TextUtils.equals(pkgName, componentName.getPackageName())) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns false only when both attempts throw. On success the settings screen reports back to
     * the activity under requestCode.
     */
    @JvmStatic
    fun openNotificationSettingPage(context: Activity, requestCode: Int): Boolean {
        var intent: Intent? = null
        try {
            intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            context.startActivityForResult(intent, requestCode)
            return true
        } catch (e: Exception) {
            // Fallback that explicitly targets the system settings activity for notification
            // access, with an extra naming the fragment to show.
            try {
                intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val comp = ComponentName("com.android.settings", "com.android.settings.Settings\$NotificationAccessSettingsActivity")
                intent.setComponent(comp)
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings")
                context.startActivityForResult(intent, requestCode)
                return true
            } catch (ee: Exception) {
                return false
            }
        }
    }

    @JvmStatic
    fun getLocalSupportAppList(context: Context): List<Int> {
        val appList: MutableList<Int> = ArrayList()
        try {
            // PHONE is added from the telephony feature alone, whatever packages are installed.
            if (context.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true) {
                appList.add(AppPackage.PHONE.getType())
            }
            val packageInfos = context.packageManager?.getInstalledPackages(0)
                ?: return emptyList()

            // Installed names are compared in hashed form. A blank package name becomes an empty
            // string so it cannot match.
            val localPackages = packageInfos.map { packageInfo ->
                val packageName = if (packageInfo.packageName.isNullOrBlank()) {
                    ""
                } else {
                    Constant.md5(packageInfo.packageName)
                }
                packageName
            }.toList()

            val mmsPackages = getMMSPackage()
            // The labeled run lets the forEach stop at the first MMS entry found, so MMS is added
            // at most once even if several are installed.
            run loop@{
                mmsPackages.indices.forEach { i ->
                    if (localPackages.contains(mmsPackages[i])) {
                        appList.add(AppPackage.MMS.getType())
                        return@loop
                    }
                }
            }

            // Each AppPackage entry's getPackageName() is compared with the hashed names, so it
            // matches only when stored in that same form. The contains check keeps a type already
            // added as PHONE or MMS from appearing twice.
            AppPackage.values().forEach {
                if (localPackages.contains(it.getPackageName()) && !appList.contains(it.getType())) {
                    appList.add(it.getType())
                }
            }

            // Order is appended unconditionally, so any run that reaches this point ends with it.
            appList.add(AppPackage.Order.getType())

        } catch (_: PackageManager.NameNotFoundException) {

        }
        // If NameNotFoundException is thrown, the returned list holds whatever was added before
        // the throw.
        return appList
    }

    /**
     * Builds a fresh list on each call. Entries are compared only against hashed installed package
     * names.
     */
    fun getMMSPackage(): ArrayList<String> {
        return arrayListOf("cf3cf72bd8e53b0db7ddb0a6f2208af9",
                "9e9f718426c8160a82e6cf57c13dcb02",
                "d099d2b9c2a0c7d6f50cb94e8e843b0a",
                "aaed70f821bff7a357b85a8139897f6e")
    }

}
