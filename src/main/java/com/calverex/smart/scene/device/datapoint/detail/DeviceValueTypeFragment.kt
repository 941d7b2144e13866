/*
 * Builds an operator row, a value label and a seek bar in code, and fills them from each detail
 * the view model emits. Moving the bar sends min + progress * step back through updateValueData.
 * It also serves the activity's touch bridge, ending text entry when a touch lands outside the
 * focused field.
 */
package com.calverex.smart.scene.device.datapoint.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * A value datapoint's condition: the operator and the value, chosen on a bar from min to max by
 * step and shown with the datapoint's scale and unit.
 */
@AndroidEntryPoint
class DeviceValueTypeFragment : Hilt_DeviceValueTypeFragment(), DeviceValueTypeFragmentBridge {
    /**
     * Scoped to the host activity, so this page shares its detail and updates with the activity.
     */
    private val viewModel: ConditionDatapointListViewModel by activityViewModels()

    override fun getPageName(): String = "DeviceValueTypeFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val operators = operatorGroup(context) { viewModel.changeValueOperator(it) }
        val valueText = TextView(context).apply { textSize = 24f }
        val bar = SeekBar(context)
        lifecycleScope.launchWhenStarted {
            viewModel.datapointDetail.collect { detail ->
                val data = detail?.valueTypeData ?: return@collect
                operators.showOperators(data)
                // A step of 0 or less becomes 1, so the divisions below cannot divide by zero.
                val step = data.step.coerceAtLeast(1)
                // Bar positions count steps: min 10, max 30 and step 5 give a max of 4. Max is set
                // before progress because SeekBar clamps progress to the current max.
                bar.max = (data.max - data.min) / step
                // A value of 20 with min 10 and step 5 gives progress 2.
                bar.progress = (data.value - data.min) / step
                // The raw integer is shifted left by scale decimal places: a value of 255 with
                // scale 1 shows 25.5, followed by the unit if there is one.
                valueText.text = BigDecimal(data.value).movePointLeft(data.scale).toPlainString() + (data.unit ?: "")
                // Replaced on every emission so that the listener uses the latest min and step.
                bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Only user moves are sent, so progress set from an emission is not echoed
                        // back. Progress 3 with min 10 and step 5 sends 25.
                        if (fromUser) viewModel.updateValueData(data.min + progress * step)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
                })
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(operators)
            addView(valueText)
            addView(bar)
        }
    }

    /** A touch outside the text being typed ends the typing (hides the keyboard). */
    override fun dispatchTouchFromActivity(ev: MotionEvent, currentFocus: View?): Boolean {
        // When the focused view is not an EditText, the touch is left alone.
        val field = currentFocus as? EditText ?: return false
        val place = IntArray(2).also { field.getLocationOnScreen(it) }
        // A touch inside the field's screen bounds, edges included, leaves typing going.
        if (ev.rawX >= place[0] && ev.rawX <= place[0] + field.width && ev.rawY >= place[1] && ev.rawY <= place[1] + field.height) return false
        field.clearFocus()
        (field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(field.windowToken, 0)
        // True reports the touch as handled.
        return true
    }
}
