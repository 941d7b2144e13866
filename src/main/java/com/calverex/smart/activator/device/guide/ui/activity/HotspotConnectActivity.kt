/*
 * Entry to hotspot pairing. actionStart packs the Wi-Fi name, password, token, hotspot details and
 * link mode into the intent. onCreate copies the Wi-Fi name, password, token and link mode into a
 * HotspotConnectViewModel scoped to this activity, then adds the router-connect page to a
 * container built in code. The model is filled again on every onCreate, so after recreation it
 * still carries the intent's values.
 */
package com.calverex.smart.activator.device.guide.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.device.guide.R
import com.calverex.smart.activator.device.guide.ui.fragment.RouterConnectFragment
import com.calverex.smart.activator.device.guide.viewmodel.HotspotConnectViewModel

/**
 * Pairs through the device's own hotspot: the phone joins it from the Wi-Fi settings, then the
 * device gets the Wi-Fi and token.
 */
class HotspotConnectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives recreation, but its fields are reset from the intent each time
        // onCreate runs.
        ViewModelProvider(this).get(HotspotConnectViewModel::class.java).apply {
            ssid = intent.getStringExtra(EXTRA_SSID)
            pass = intent.getStringExtra(EXTRA_PASS)
            token = intent.getStringExtra(EXTRA_TOKEN)
            // A missing link-mode extra falls back to the AP type before getFromType maps it.
            linkMode = ConfigModeEnum.getFromType(intent.getIntExtra(EXTRA_LINKMODE, ConfigModeEnum.AP.type))
        }
        // A fixed id gives the fragment transaction a container to target and lets a restored
        // fragment find its place again.
        val content = FrameLayout(this).apply { id = R.id.activator_hotspot_host }
        setContentView(content)
        // Added only on a first creation; after recreation the restored fragment is reused, and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(content.id, RouterConnectFragment.newInstance()).commit()
        }
    }

    companion object {
        private const val EXTRA_SSID = "config_ssid"
        private const val EXTRA_PASS = "config_pass"
        private const val EXTRA_TOKEN = "config_token"
        private const val EXTRA_LINKMODE = "linkmode"

        /** [uuid] and [securityConfig] name the device's hotspot; [animType] and [finishCurrent] the transition. */
        @JvmStatic
        fun actionStart(
            activity: Activity, ssid: String?, pass: String?, token: String?, uuid: String?,
            securityConfig: String?, linkmode: Int, animType: Int, finishCurrent: Boolean
        ) {
            // The uuid and hotspot security config go in under literal keys of their own, next to
            // the four constant keys.
            activity.startActivity(Intent(activity, HotspotConnectActivity::class.java)
                .putExtra(EXTRA_SSID, ssid).putExtra(EXTRA_PASS, pass).putExtra(EXTRA_TOKEN, token)
                .putExtra("config_uuid", uuid).putExtra("config_ap_security_config", securityConfig)
                .putExtra(EXTRA_LINKMODE, linkmode))
        }
    }
}
