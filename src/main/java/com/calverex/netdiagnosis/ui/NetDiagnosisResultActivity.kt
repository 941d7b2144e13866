/*
 * Shows a finished diagnosis log and offers ways to share it. The log arrives as a string extra
 * set by launch, is stored in result during onCreate, and is shown in the inflated layout. The
 * options menu hides the email and WeChat actions unless the config enables them. A chosen action
 * passes the stored log to DiagnosisShareHelper for email, WeChat or the clipboard.
 */
package com.calverex.netdiagnosis.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.netdiagnosis.NetDiagnosisConfig
import com.calverex.netdiagnosis.R
import com.calverex.netdiagnosis.util.DiagnosisShareHelper
import com.calverex.smart.theme.ThingTheme

class NetDiagnosisResultActivity constructor() : BaseDiagnosisActivity() {

    private lateinit var result : String

    private lateinit var logText : TextView

    private fun initViews() {
        this.apply {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.net_diagnosis_layout_net_diagnosis_result, container, false)
            view.setBackgroundColor(ThingTheme.getColor(this, R.color.thing_theme_color_b6))
            container.addView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            logText = view.findViewById(R.id.netDiagnosisLog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the lateinit result is always set before any
        // menu action reads it.
        result = intent.getStringExtra(EXTRA_RESULT) ?: ""
        initViews()
        // logText is assigned only inside initViews, so this line has to come after that call.
        logText.text = result
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.net_diagnosis_menu_log, menu)
        menu.findItem(R.id.actionSendWechat).let {
            it.setVisible(NetDiagnosisConfig.supportSendWechat)
        }
        menu.findItem(R.id.actionSendEmail).let {
            it.setVisible(NetDiagnosisConfig.supportSendEmail)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the three known items return true here; any other item falls back to the base class
        // handling.
        val handled = when (item.itemId) {
            R.id.actionSendEmail -> {
                DiagnosisShareHelper.sendEmail(this, result, NetDiagnosisConfig.getEmail())
                true
            }
            R.id.actionSendWechat -> {
                DiagnosisShareHelper.sendToWechat(this, result)
                true
            }
            R.id.actionCopyLog -> {
                DiagnosisShareHelper.copyToClipboard(this, result)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        // Every selection is reported, whether it was handled or not.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }

    companion object {

        /**
         * Both launch and onCreate use this key, so they stay in step.
         */
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        @JvmStatic
        fun launch(context: Context, result: String) {
            context.startActivity(Intent(context, NetDiagnosisResultActivity::class.java).apply {
                putExtra(EXTRA_RESULT, result)
            })
        }
    }
}
