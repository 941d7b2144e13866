package com.calverex.smart.activator.device.guide.ui.activity

import android.content.Context
import android.os.Bundle
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.calverex.smart.api.router.UrlRouter

/**
 * Pairs a device whose own QR code was scanned: the device is known by its uuid and MAC, so
 * pairing goes on in the search result without Wi-Fi details.
 */
class DeviceQRCodeConfigActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UrlRouter.execute(UrlRouter.makeBuilder(this, "activator_search_result", intent.extras))
        finish()
    }

    companion object {
        @JvmStatic
        fun actionStart(context: Context?, linkmode: Int, uuid: String?, mac: String?, animType: Int, finishCurrent: Boolean) {
            context ?: return
            context.startActivity(Intent(context, DeviceQRCodeConfigActivity::class.java)
                .putExtra("linkmode", linkmode).putExtra("config_uuid", uuid).putExtra("config_mac", mac))
        }
    }
}
