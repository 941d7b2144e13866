/*
 * A bottom dialog for picking an hour and minute. `newInstance` stores a starting minute count in
 * the arguments, and `onViewCreated` splits that count across two `ThingPicker` wheels. On save,
 * the selection is turned back into total minutes and passed to the activity-scoped
 * `RemindTimeViewModel`. Tapping the backdrop or cancel closes the dialog without writing
 * anything. The lifecycle overrides only forward events to the Sensors Data `FragmentTrackHelper`.
 */
package com.calverex.smart.message.base.activity.remind.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.message.R
import com.calverex.smart.message.base.activity.remind.viewmodel.RemindTimeViewModel
import com.calverex.smart.widget.ThingPicker

/**
 * 需要更改的时间选择
 *
 */
class RemindTimeDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity rather than this fragment, so the activity sees the value set on
     * save after the dialog is gone.
     */
    private val viewModel: RemindTimeViewModel by activityViewModels()

    companion object {
        private const val DEFAULT_MINUTE = "minute"
        @JvmStatic
        fun newInstance(defaultMinute: Int): RemindTimeDialogFragment {
            val fragment = RemindTimeDialogFragment()
            val bundle = Bundle()
            bundle.putInt(DEFAULT_MINUTE, defaultMinute)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // On pads the width comes from the first entry of the pad popup size spec and the height
        // wraps content; other devices keep the layout from the `FullDialog` theme.
        if (ThingPadUtil.isPad()) {
            val widthSpecs = ThingPadUtil.getPadPopupSizeSpec(context)
            dialog?.window?.setLayout(widthSpecs[0], ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getTheme(): Int {
        return R.style.FullDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.personal_remind_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 1 only when there are no arguments; if a bundle exists but lacks the key,
        // `getInt` gives 0.
        val defaultMinute = arguments?.getInt(DEFAULT_MINUTE) ?: 1

        // Integer division gives whole hours, e.g. 135 minutes gives hour 2 and minute 15.
        val defaultHour = defaultMinute / 60

        val minute = defaultMinute % 60

        // The hour wheel stops at 23, so larger starts are clamped. For example, 1530 minutes
        // shows 23 h 30 min, and saving unchanged writes back 1410 rather than 1530.
        val shownHour = if (defaultHour > 23) 23 else defaultHour

        //时
        val hourUnit = getString(R.string.thing_hour)
        // Each wheel item is labelled with the localized unit, e.g. "5" plus the hour string.
        requireView().findViewById<ThingPicker>(R.id.pickerHour).apply {
            formatter = ThingPicker.Formatter { value -> "$value $hourUnit" }
            minValue = 0
            maxValue = 23
            value = shownHour
            showItemCount = 3
        }

        //分
        val minuteUnit = getString(R.string.thing_minute)
        requireView().findViewById<ThingPicker>(R.id.pickerMinute).apply {
            formatter = ThingPicker.Formatter { value -> "$value $minuteUnit" }
            minValue = 0
            maxValue = 59
            value = minute
            showItemCount = 3
        }

        // The full-screen root acts as a backdrop: tapping it closes the dialog like cancel does.
        requireView().findViewById<FrameLayout>(R.id.rootView).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The wheel values are read at click time and recombined, e.g. 2 h and 15 min give 135.
        // The minute wheel caps the result at 23*60+59 = 1439.
        requireView().findViewById<TextView>(R.id.tv_save).setOnClickListener {
            dismiss()

            val selectHour = requireView().findViewById<ThingPicker>(R.id.pickerHour).value
            val selectMinute = requireView().findViewById<ThingPicker>(R.id.pickerMinute).value
            val totalMinute = 60 * selectHour + selectMinute
            viewModel.setMinute(totalMinute)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Sensors Data page tracking; the overrides below forward hide, pause, resume and
        // visibility changes to the same helper.
        FragmentTrackHelper.onFragmentViewCreated(this@RemindTimeDialogFragment, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this@RemindTimeDialogFragment, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this@RemindTimeDialogFragment)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this@RemindTimeDialogFragment)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this@RemindTimeDialogFragment, isVisibleToUser)
    }
}
