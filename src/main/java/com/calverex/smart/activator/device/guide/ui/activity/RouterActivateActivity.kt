package com.calverex.smart.activator.device.guide.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.ui.kit.route.RouterOperator

/**
 * Once the phone is on the router's hotspot, activates the router with the token: pairing goes on
 * in the search result in router broadband mode.
 */
class RouterActivateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouterOperator.goToSearchResult(this, ConfigModeEnum.ROUTER_BOARDBAND.type, null, null,
            intent.getStringExtra(EXTRA_TOKEN))
        finish()
    }

    companion object {
        private const val EXTRA_TOKEN = "config_token"

        /** [animType] and [finishCurrent] describe the opening screen's transition. */
        @JvmStatic
        fun actionStart(activity: Activity, token: String?, animType: Int, finishCurrent: Boolean) {
            activity.startActivity(Intent(activity, RouterActivateActivity::class.java).putExtra(EXTRA_TOKEN, token))
            if (finishCurrent) activity.finish()
        }
    }
}
