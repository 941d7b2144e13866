/*
 * Shows the action entity's datapoints as text rows, with a progress view until loading ends and
 * an empty text if none came back. It shares the host activity's view model, which starts the
 * load. Each change to the loaded flag or the list rebuilds every row, and a pick in the tap
 * dialog goes back to the view model, whose new list redraws the rows.
 */
package com.calverex.smart.scene.device.datapoint

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.device.R
import com.calverex.smart.scene.model.constant.DatapointType
import com.calverex.smart.scene.model.device.ActionDatapointData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine

/**
 * The datapoints of the action's device, loading until they come: each with the value the action
 * sets, chosen anew from its values (or left alone) on a tap.
 */
@AndroidEntryPoint
class ActionDeviceLoadingFragment : Hilt_ActionDeviceLoadingFragment() {
    /**
     * Activity-scoped, so this is the same instance the page setup loads into and saves from.
     */
    private val viewModel by activityViewModels<ActionDatapointListViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.scene_action_device_loading_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loading = view.findViewById<View>(R.id.pbLoading)
        val empty = view.findViewById<View>(R.id.tvDatapointEmpty)
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        view.findViewById<ListView>(R.id.lvDatapoint).apply {
            this.adapter = adapter
            // Rows are rebuilt from datapointList in the same order, so the clicked position
            // indexes that list's current value.
            setOnItemClickListener { _, _, position, _ -> chooseValue(viewModel.datapointList.value[position]) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loaded.combine(viewModel.datapointList) { loaded, list -> loaded to list }.collect { (loaded, list) ->
                loading.visibility = if (loaded) View.GONE else View.VISIBLE
                // The empty text shows only after loading ends, so an empty list during loading
                // shows just the progress view.
                empty.visibility = if (loaded && list.isEmpty()) View.VISIBLE else View.GONE
                adapter.clear()
                adapter.addAll(list.map { "${it.name.orEmpty()}: ${valueText(it.value)}" })
            }
        }
    }

    private fun chooseValue(datapoint: ActionDatapointData) {
        // The leading null makes the first dialog item mean "leave alone", and which then indexes
        // values directly. A value datapoint with min 0, max 10 and step 3 offers leave, 0, 3, 6,
        // 9. A step below 1 counts as 1. When max is below min, or the type is none of the three
        // listed, only leave is offered.
        val values: List<Any?> = listOf(null) + when (datapoint.type) {
            DatapointType.DATAPOINT_TYPE_BOOL -> listOf(true, false)
            DatapointType.DATAPOINT_TYPE_ENUM -> datapoint.options
            DatapointType.DATAPOINT_TYPE_VALUE ->
                if (datapoint.max >= datapoint.min) (datapoint.min..datapoint.max step datapoint.step.coerceAtLeast(1)).toList() else emptyList()
            else -> emptyList()
        }
        AlertDialog.Builder(requireContext())
            .setTitle(datapoint.name)
            .setItems(values.map { valueText(it) }.toTypedArray()) { _, which -> viewModel.chooseValue(datapoint.dpId, values[which]) }
            .show()
    }

    /**
     * Booleans and null map to string resources, and every other value prints through toString.
     */
    private fun valueText(value: Any?): String = when (value) {
        null -> getString(R.string.scene_action_datapoint_leave)
        true -> getString(R.string.scene_action_datapoint_on)
        false -> getString(R.string.scene_action_datapoint_off)
        else -> value.toString()
    }
}
