/*
 * Builds the network check screen in code: a state line, a column of check rows and a check-again
 * button, all added to the base activity's container. The presenter drives it through
 * INetCheckView, redrawing the rows and the state text as the check moves on, and it is released
 * in onDestroy.
 */
package com.calverex.netdiagnosis.panel.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calverex.netdiagnosis.R
import com.calverex.netdiagnosis.panel.model.NetCheckItem
import com.calverex.netdiagnosis.panel.mvp.contract.INetCheckView
import com.calverex.netdiagnosis.panel.presenter.NetworkCheckPresenter
import com.calverex.netdiagnosis.ui.BaseDiagnosisActivity

/**
 * The device network check screen ("devId" extra): the presenter's check rows, the check state,
 * and a button that checks again.
 */
class NetworkCheckActivity : BaseDiagnosisActivity(), INetCheckView {

    private lateinit var stateText: TextView

    private lateinit var rows: LinearLayout

    private lateinit var presenter: NetworkCheckPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateText = TextView(this)
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val checkAgain = Button(this).apply {
            // The id is what onCheckAgain receives from the click below.
            id = R.id.btn_check_again
            setText(R.string.network_check_again)
        }
        container.addView(stateText)
        container.addView(rows)
        container.addView(checkAgain)
        // The presenter shows the first rows and starts the check as it is made.
        presenter = NetworkCheckPresenter(this, intent, this)
        checkAgain.setOnClickListener { presenter.onCheckAgain(it.id) }
    }

    override fun showCheckItems(items: List<NetCheckItem>, finished: Boolean) {
        // Every call rebuilds all rows from the list, so rows gone from the list disappear.
        rows.removeAllViews()
        for (item in items) {
            val row = TextView(this)
            // Nulls are dropped, so a row whose result is hidden and which has no suggestion shows
            // only its title.
            row.text = listOfNotNull(item.title, item.resultText.takeIf { item.isResultVisible }, item.suggestion)
                .joinToString("\n")
            rows.addView(row)
        }
    }

    override fun showCheckState(checking: Boolean, normal: Boolean) {
        stateText.setText(
            when {
                checking -> R.string.network_check_checking
                normal -> R.string.thing_dndr_network_normal
                else -> R.string.network_check_abnormal
            }
        )
    }

    override fun onDestroy() {
        // The presenter is released before the activity finishes its own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }
}
