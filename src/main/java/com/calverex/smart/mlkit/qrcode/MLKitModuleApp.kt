/*
 * Routes the "scan_qrcode" target to CaptureActivity, passing any bundle as extras. Any other
 * target does nothing.
 */
package com.calverex.smart.mlkit.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.calverex.smart.api.module.ModuleApp
import com.calverex.smart.mlkit.qrcode.activity.CaptureActivity
import com.calverex.stencil.utils.ActivityUtils

class MLKitModuleApp : ModuleApp() {

    override fun route(context: Context?, target: String?, bundle: Bundle?, requestCode: Int) {
        // context must be an Activity because it is cast for a result-returning start. The result
        // arrives under requestCode.
        if (TextUtils.equals(target, "scan_qrcode")) {
            val intent = Intent(context, CaptureActivity::class.java)
            bundle?.run {
                intent.putExtras(this)
            }
            ActivityUtils.startActivityForResult(context as Activity, intent, requestCode, 0, false)
        }
    }
}
