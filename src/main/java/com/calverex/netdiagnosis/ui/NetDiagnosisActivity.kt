/*
 * Entry screen for the network check, which adds one of two layouts to the inherited container
 * depending on whether the device reports a network connection. In the connected layout, tapping
 * the netDiagnosis view opens the running-check screen and closes this one, so Back from that
 * screen does not return here.
 */
package com.calverex.netdiagnosis.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.netdiagnosis.R
import com.calverex.netdiagnosis.network.NetworkUtils2
import com.calverex.smart.theme.ThingTheme

class NetDiagnosisActivity constructor(): BaseDiagnosisActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.setTitle(R.string.network_diagnosis)
        loadContent()
    }

    private fun loadContent() {
        // Connectivity is checked only once, in onCreate, so connecting later does not change the
        // layout until the activity is created again.
        val isNetConnect: Boolean = NetworkUtils2.isNetworkConnected(applicationContext)
        val view : View = if (isNetConnect) {
            LayoutInflater.from(this)
                .inflate(R.layout.net_diagnosis_layout_net_diagnosis, container, false)
                .also {
                    it.findViewById<TextView>(R.id.netDiagnosis).setOnClickListener { v ->
                        NetDiagnosisGoingActivity.launch(this)
                        finish()
                        // The click is reported to the analytics helper after navigation has
                        // already started.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
        } else {
            LayoutInflater.from(this)
                .inflate(R.layout.net_diagnosis_layout_net_disconnect, container, false)
        }
        view.setBackgroundColor(ThingTheme.getColor(this, R.color.thing_theme_color_b6))
        // MATCH_PARENT in both directions makes the chosen layout fill the container.
        container.addView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NetDiagnosisActivity::class.java))
        }
    }
}
