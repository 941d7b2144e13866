/*
 * Hosts the camera QR-code page. actionStart puts the Wi-Fi name, password and token into the
 * intent under the fragment's own keys. onCreate passes the intent's extras unchanged to the
 * fragment as its arguments. The fragment is added only on a first creation; after recreation the
 * fragment manager restores it.
 */
package com.calverex.smart.activator.device.guide.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.calverex.smart.activator.device.guide.ui.fragment.DeviceCameraQRCodeFragment

/**
 * Pairs a camera by a QR code it scans from this screen.
 */
class DeviceCameraConfigActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // android.R.id.primary serves as the container id that the fragment is added to and
        // restored into.
        val content = FrameLayout(this).apply { id = android.R.id.primary }
        setContentView(content)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(content.id, DeviceCameraQRCodeFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        /** [animType] and [finishCurrent] describe the opening screen's transition. */
        @JvmStatic
        fun actionStart(context: Context?, ssid: String?, pass: String?, token: String?, animType: Int, finishCurrent: Boolean) {
            // A null context returns without starting anything.
            context ?: return
            // Outside an Activity there is no task to join, so FLAG_ACTIVITY_NEW_TASK is added;
            // without it startActivity throws.
            context.startActivity(Intent(context, DeviceCameraConfigActivity::class.java)
                .putExtra(DeviceCameraQRCodeFragment.EXTRA_SSID, ssid)
                .putExtra(DeviceCameraQRCodeFragment.EXTRA_PASS, pass)
                .putExtra(DeviceCameraQRCodeFragment.EXTRA_TOKEN, token)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}
