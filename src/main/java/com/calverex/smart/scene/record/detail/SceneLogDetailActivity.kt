/*
 * The screen reads the run's event id from the intent extras that launch writes, and may also read
 * its scene id, name and date. It asks SceneLogsViewModel.loadLogDetail for the run's action
 * results, and for the scene itself when a scene id was passed. Two collectors turn the view
 * model's state into the screen. The first makes each non-null action detail an ActionResultRow
 * for the adapter. The second puts a loaded scene's name in the title. A tapped row hands its
 * action id, this run's event id and its name to ExceptionDetailActivity.
 */
package com.calverex.smart.scene.record.detail

import android.app.Activity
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
import com.calverex.smart.scene.record.exception.ExceptionDetailActivity
import com.calverex.smart.scene.record.list.SceneLogsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One logged run of a scene: what each of its actions did. A failed action opens its failure
 * details. Opened from the log, or from a failure message with the run's event id alone.
 */
@AndroidEntryPoint
class SceneLogDetailActivity : Hilt_SceneLogDetailActivity() {

    /**
     * This is SceneLogsViewModel, the same class the log list uses, but this activity gets its own
     * instance and touches only its detail state.
     */
    private val viewModel by viewModels<SceneLogsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_logs_activity)
        // With no event id there is no run to show, so the screen closes before anything is wired.
        // `return finish()` compiles because finish returns Unit, which is what onCreate returns.
        val eventId = intent.getStringExtra(EXTRA_EVENT_ID) ?: return finish()
        // This title holds only until the scene loads, when the sceneDetail collector replaces it
        // with the scene's name.
        title = intent.getStringExtra(EXTRA_NAME) ?: getString(R.string.scene_log_detail_title)
        intent.getStringExtra(EXTRA_DATE)?.let {
            findViewById<TextView>(R.id.tv_log_subtitle).apply {
                text = it
                visibility = View.VISIBLE
            }
        }
        // The row id passed on is the actionId each row is built from below, and the run's event
        // id picks which run of that action to explain.
        val adapter = ActionResultAdapter { row ->
            ExceptionDetailActivity.launch(this, row.id!!, eventId, row.name)
        }
        findViewById<RecyclerView>(R.id.rv_logs).apply {
            layoutManager = LinearLayoutManager(this@SceneLogDetailActivity)
            this.adapter = adapter
        }
        lifecycleScope.launchWhenStarted {
            viewModel.logDetailList.collect { details ->
                adapter.submitList(details.filterNotNull().map {
                    // A null action entity name falls back to its entity id.
                    ActionResultRow(it.actionId, it.actionEntityName ?: it.actionEntityId, it.executeStatus, it.errorMsg)
                })
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.sceneDetail.collect { scene -> scene?.name?.let { title = it } }
        }
        // On recreation after a configuration change the retained view model still holds both
        // StateFlows, and the collectors redeliver them, so the load runs only on a fresh start.
        if (savedInstanceState == null) {
            viewModel.loadLogDetail(intent.getStringExtra(EXTRA_SCENE_ID), eventId)
        }
    }

    companion object {
        private const val EXTRA_EVENT_ID = "extra_event_id"
        private const val EXTRA_SCENE_ID = "extra_scene_id"
        private const val EXTRA_NAME = "extra_name"
        private const val EXTRA_DATE = "extra_date"

        /** The run eventId; its scene, name and date when known. */
        fun launch(context: Context, eventId: String, sceneId: String? = null, name: String? = null, date: String? = null) {
            // Null extras are still put, and getStringExtra then returns null, so onCreate treats
            // them as absent.
            val intent = Intent(context, SceneLogDetailActivity::class.java)
                .putExtra(EXTRA_EVENT_ID, eventId)
                .putExtra(EXTRA_SCENE_ID, sceneId)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_DATE, date)
            // A non-Activity context, such as the application's, has no task of its own, so the
            // activity has to start in a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
