/*
 * The screen takes an action id, an optional event id and a name from its intent extras, and shows
 * the name as the subtitle. It asks ExceptionDetailViewModel for that action's member details,
 * which arrive through its detailList StateFlow. Each LogDetail becomes an ActionResultRow in the
 * same adapter and layout the run's detail screen uses, here built without a click callback.
 */
package com.calverex.smart.scene.record.exception

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.record.R
import com.calverex.smart.scene.record.detail.ActionResultAdapter
import com.calverex.smart.scene.record.detail.ActionResultRow
import dagger.hilt.android.AndroidEntryPoint

/** The failure of one action of a logged run: how each of its members (devices) fared. */
@AndroidEntryPoint
class ExceptionDetailActivity : Hilt_ExceptionDetailActivity() {

    private val viewModel by viewModels<ExceptionDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reuses the log list's layout: its list, and a subtitle view shown only when a name
        // is passed.
        setContentView(R.layout.scene_logs_activity)
        setTitle(R.string.scene_log_exception_title)
        // An action id is required, and without one the screen closes at once.
        val actionId = intent.getStringExtra(EXTRA_ACTION_ID) ?: return finish()
        intent.getStringExtra(EXTRA_NAME)?.let {
            findViewById<TextView>(R.id.tv_log_subtitle).apply {
                text = it
                visibility = View.VISIBLE
            }
        }
        val adapter = ActionResultAdapter()
        findViewById<RecyclerView>(R.id.rv_logs).apply {
            layoutManager = LinearLayoutManager(this@ExceptionDetailActivity)
            this.adapter = adapter
        }
        lifecycleScope.launchWhenStarted {
            viewModel.detailList.collect { details ->
                adapter.submitList(details.map { ActionResultRow(it.detailId, it.detailName ?: it.detailId, it.status, it.msg) })
            }
        }
        if (savedInstanceState == null) {
            // A null event id makes the view model load the action's latest kept detail rather
            // than one run's. After a configuration change the retained list is redelivered
            // instead of loaded again.
            viewModel.loadDetailList(actionId, intent.getStringExtra(EXTRA_EVENT_ID))
        }
    }

    companion object {
        private const val EXTRA_ACTION_ID = "extra_action_id"
        private const val EXTRA_EVENT_ID = "extra_event_id"
        private const val EXTRA_NAME = "extra_name"

        /** The action actionId of the run eventId (the action's latest kept run when null); name is what it acted on. */
        fun launch(context: Context, actionId: String, eventId: String?, name: String?) {
            // No new-task flag is added here. SceneLogDetailActivity, the caller shown, passes
            // itself as the context.
            context.startActivity(
                Intent(context, ExceptionDetailActivity::class.java)
                    .putExtra(EXTRA_ACTION_ID, actionId)
                    .putExtra(EXTRA_EVENT_ID, eventId)
                    .putExtra(EXTRA_NAME, name)
            )
        }
    }
}
