/*
 * Opens the device (or group) detail page for a panel's "more" route, passing the caller's extras
 * on and starting it for a result where it can.
 */
package com.calverex.device.base.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calverex.device.base.info.activity.DevEditActivity
import com.calverex.smart.api.module.ModuleApp

/** Answers the route "panelMore" (a panel's "more" page): the device's (or group's) detail page. */
class DevDetailModuleApp : ModuleApp() {
    override fun route(context: Context, target: String?, bundle: Bundle?, requestCode: Int) {
        // Every other target is ignored.
        if (target != ROUTE_PANEL_MORE) return
        val intent = Intent(context, DevEditActivity::class.java).putExtras(bundle ?: Bundle())
        // A result is requested only from an Activity with a non-negative requestCode; otherwise
        // the page starts plainly, and a non-Activity context needs NEW_TASK because it has no
        // task of its own.
        if (context is Activity && requestCode >= 0) {
            context.startActivityForResult(intent, requestCode)
        } else {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        const val ROUTE_PANEL_MORE = "panelMore"
    }
}
