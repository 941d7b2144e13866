/*
 * Runs the diagnosis while showing its progress. onCreate first builds the progress layout, then
 * creates an LDNetDiagnosisService over the configured domains with this activity as its listener
 * and starts it. Update callbacks move the progress bar and show the running log. The finish
 * callback fills the bar, passes the full log to either the result screen or the upload screen
 * depending on config, and closes this screen. onDestroy stops the service and clears the
 * reference.
 */
package com.calverex.netdiagnosis.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.calverex.netdiagnosis.LDNetDiagnoService.LDNetDiagnosisListener
import com.calverex.netdiagnosis.LDNetDiagnoService.LDNetDiagnosisService
import com.calverex.netdiagnosis.NetDiagnosisConfig
import com.calverex.netdiagnosis.R
import com.calverex.netdiagnosis.util.DiagnosisShareHelper
import com.calverex.smart.theme.ThingTheme

class NetDiagnosisGoingActivity constructor() : BaseDiagnosisActivity(), LDNetDiagnosisListener {

    private var service: LDNetDiagnosisService? = null

    private lateinit var goingText: TextView

    private lateinit var logText: TextView

    private lateinit var progressBar: ProgressBar

    /**
     * Holds the latest log that contained the domain marker text, so later partial logs are shown
     * appended to it.
     */
    private var logBuffer = ""

    private fun initViews() {
        this.apply {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.net_diagnosis_layout_net_diagnosis_going, container, false)
            view.setBackgroundColor(ThingTheme.getColor(this, R.color.thing_theme_color_b6))
            container.addView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // One progress step per domain plus one per enabled check
            val sumStep = NetDiagnosisConfig.getUrls().sumOf {
                var step = 1
                if (it.enablePing) step += 1
                if (it.enableSocket) step += 1
                if (it.enableTraceRoute) step += 1
                step
            } + 1
            goingText = view.findViewById(R.id.netDiagnosisGoing)
            logText = view.findViewById(R.id.netDiagnosisLog)
            progressBar = view.findViewById(R.id.netDiagnosisProgress)
            progressBar.max = sumStep
            progressBar.progress = 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        val packageName = this.packageName
        val appVersion = DiagnosisShareHelper.getAppVersion(this)
        service = LDNetDiagnosisService(
            applicationContext,
            packageName,
            packageName,
            appVersion,
            NetDiagnosisConfig.getUrls(),
            "",
            "",
            "",
            "",
            this
        )
        service?.setIfUseJNICTrace(true)
        service?.execute()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a run that is still going when the screen is closed early, and clearing the
        // reference prevents later calls on the old service.
        service?.stopNetDiagnosis()
        service = null
    }

    override fun onNetDiagnosisFinish(log: String?) {
        // The bar is set to full no matter what the last reported step was.
        progressBar.progress = progressBar.max
        logText.text = log
        if(NetDiagnosisConfig.showLogDetail) {
            // A null log is passed on as an empty string.
            NetDiagnosisResultActivity.launch(this, log ?: "")
        }else {
            NetDiagnosisUploadActivity.start(this, log ?: "")
        }
        finish()
    }

    override fun onNetDiagnosisUpdate(log: String?, progress: String?) {
        // Progress that is null or not a number is ignored, and so are zero and negative values.
        val progressInt = progress?.toIntOrNull() ?: return
        if (progressInt > 0) {
            progressBar.progress = progressInt
            if (log != null) {
                // Text that contains the domain marker replaces the buffer. Any other text is
                // shown after the buffered log but is not stored.
                if (log.contains(getString(R.string.network_diagnosis_log_domain))) {
                    logBuffer = log
                    logText.text = log
                } else {
                    logText.text = logBuffer + log
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, NetDiagnosisGoingActivity::class.java))
        }
    }
}
