/*
 * On a fresh start the screen asks SceneLogsViewModel for the first page between 0 and endTime. A
 * collector submits each new whole list to SceneLogsAdapter and shows the empty view when the list
 * has no rows. Reaching the bottom asks for the next page while hasMore is true. A tapped row
 * opens SceneLogDetailActivity with the row's event id, scene id, execute message as name, and
 * date.
 */
package com.calverex.smart.scene.record.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.record.R
import com.calverex.smart.scene.record.detail.SceneLogDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The current home's scene log, newest first and by day; scrolling to the end loads the next page,
 * and a run opens its detail.
 */
@AndroidEntryPoint
class SceneLogsActivity : Hilt_SceneLogsActivity() {

    /**
     * The view model belongs to this activity and outlives configuration changes, so the list
     * shown survives rotation.
     */
    private val viewModel by viewModels<SceneLogsViewModel>()

    /** The log is read up to when the screen opened, so that runs made meanwhile don't shift the pages. */
    private val endTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_logs_activity)
        setTitle(R.string.scene_menu_log)
        val adapter = SceneLogsAdapter { log ->
            SceneLogDetailActivity.launch(this, log.eventId ?: return@SceneLogsAdapter, log.sceneId, log.executeMessage, log.date)
        }
        val list = findViewById<RecyclerView>(R.id.rv_logs)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) turns false once the last row is fully in view, for
                // example after scrolling to row 20 of a 20-row page. hasMore turns false once a
                // page returns fewer than PAGE_SIZE (20) rows.
                if (!recyclerView.canScrollVertically(1) && viewModel.hasMore.value) {
                    // This is not a refresh, so the view model appends to the rows shown, using
                    // the last row's event id and exec time as the cursor.
                    viewModel.loadLogList(0, endTime, refresh = false)
                }
            }
        })
        val empty = findViewById<View>(R.id.tv_log_empty)
        lifecycleScope.launchWhenStarted {
            viewModel.logList.collect {
                adapter.submitList(it)
                // The empty view's visibility follows each emission, including the initial empty
                // list before the first page arrives.
                empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        // After a configuration change the retained list is redelivered by the collector, so the
        // first page loads only on a fresh start.
        if (savedInstanceState == null) {
            viewModel.loadLogList(0, endTime, refresh = true)
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SceneLogsActivity::class.java)
            // A non-Activity context has no task to join, so the new-task flag is needed to start
            // the screen from it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
