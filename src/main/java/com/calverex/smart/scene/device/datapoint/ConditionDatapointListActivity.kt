/*
 * Lists a device's condition datapoints in a RecyclerView built in code, loading them through the
 * view model for the device id and condition genre taken from the intent. A tap on a cell opens
 * the condition detail screen for that row's index and passes the device id, genre and RN flag
 * along. When that screen returns RESULT_OK, this list also returns RESULT_OK and closes, so the
 * result reaches its own caller.
 */
package com.calverex.smart.scene.device.datapoint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.uispecs.component.ThingCommonCell
import dagger.hilt.android.AndroidEntryPoint

/**
 * The datapoints of a device that a condition can watch (name and group); a tap opens the
 * datapoint's condition, and its save closes this list with RESULT_OK.
 */
@AndroidEntryPoint
class ConditionDatapointListActivity : Hilt_ConditionDatapointListActivity() {

    private val viewModel by viewModels<ConditionDatapointListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceId = intent.getStringExtra(EXTRA_DEVICE_ID).orEmpty()
        // With no genre extra, trigger conditions are loaded, and a missing device id becomes the
        // empty string.
        val conditionGenre = intent.getIntExtra(EXTRA_CONDITION_GENRE, CONDITION_STYLE_TRIGGER)
        val isFromRn = intent.getBooleanExtra(EXTRA_IS_FROM_RN, false)
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity reaches STARTED. Any result other than RESULT_OK leaves this list open.
        val detailResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        val adapter = DatapointAdapter { index ->
            DeviceConditionDetailActivity.launchDeviceConditionDetail(this, deviceId, index, detailResult, isFromRn, conditionGenre)
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        })
        // Runs on every creation, including after a configuration change, since nothing checks
        // savedInstanceState.
        viewModel.loadDatapointList(deviceId, conditionGenre)
        // Collection pauses while the activity is below STARTED, and each emitted list replaces
        // all rows.
        lifecycleScope.launchWhenStarted {
            viewModel.datapointList.collect { adapter.submit(it) }
        }
    }

    /** One cell per datapoint: its name, and its group's name as the info. */
    private class DatapointAdapter(private val onDatapoint: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<Pair<String, String?>> = emptyList()

        fun submit(list: List<Pair<String, String?>>) {
            rows = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ThingCommonCell(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ThingCommonCell).apply {
                setTitle(rows[position].first)
                setInfoText(rows[position].second)
                // The position is read at click time rather than captured at bind time, so it
                // still matches the row after the list has changed.
                setOnClickListener { onDatapoint(holder.bindingAdapterPosition) }
            }
        }
    }

    companion object {
        private const val EXTRA_DEVICE_ID = "extra_device_id"
        private const val EXTRA_IS_FROM_RN = "extra_is_from_rn"
        private const val EXTRA_CONDITION_GENRE = "extra_condition_genre"

        /** With a launcher, the caller gets RESULT_OK once a datapoint's condition is saved. */
        fun launch(
            context: Context,
            deviceId: String,
            resultLauncher: ActivityResultLauncher<Intent>? = null,
            isFromRn: Boolean = false,
            conditionGenre: Int = CONDITION_STYLE_TRIGGER,
        ) {
            val intent = Intent(context, ConditionDatapointListActivity::class.java)
                .putExtra(EXTRA_DEVICE_ID, deviceId)
                .putExtra(EXTRA_IS_FROM_RN, isFromRn)
                .putExtra(EXTRA_CONDITION_GENRE, conditionGenre)
            // launch returns Unit, which is non-null, so startActivity runs only when no launcher
            // is given, and in that case no result comes back.
            resultLauncher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
