/*
 * Builds an operator row and a picker in code. A flow collector fills both from the view model's
 * detail, and the user's choices go back through changeValueOperator and updateValueData. The
 * stored value is an index into tempConvertWithScaleRangeList, not a temperature.
 */
package com.calverex.smart.scene.device.datapoint.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel
import com.calverex.smart.uispecs.component.NumberPicker
import dagger.hilt.android.AndroidEntryPoint

/**
 * A temperature datapoint's condition: the operator and a temperature in the user's unit; the
 * value kept is the position in the view model's temperature lists.
 */
@AndroidEntryPoint
class DeviceTempTypeFragment : Hilt_DeviceTempTypeFragment() {
    /**
     * Scoped to the host activity, so this page reads and writes the same detail as the activity.
     */
    private val viewModel: ConditionDatapointListViewModel by activityViewModels()

    override fun getPageName(): String = "DeviceTempTypeFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val operators = operatorGroup(context) { viewModel.changeValueOperator(it) }
        val picker = NumberPicker(context, null)
        // Sends the picked position, which is an index into the temperature list.
        picker.setOnValueChangedListener { _, _, position -> viewModel.updateValueData(position) }
        // Collects only while the page is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.datapointDetail.collect { detail ->
                val data = detail?.valueTypeData ?: return@collect
                operators.showOperators(data)
                val temperatures = viewModel.tempConvertWithScaleRangeList.orEmpty()
                if (temperatures.isEmpty()) return@collect
                // The range and labels are set on the first emission that has a non-empty list;
                // later emissions only move the selection.
                if (picker.displayedValues == null) {
                    picker.minValue = 0
                    picker.maxValue = temperatures.size - 1
                    picker.displayedValues = temperatures.toTypedArray()
                }
                // Clamped into the list: with 5 entries, a stored 7 shows index 4 and a stored -1
                // shows index 0.
                picker.value = data.value.coerceIn(0, temperatures.size - 1)
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(operators)
            addView(picker)
        }
    }
}
