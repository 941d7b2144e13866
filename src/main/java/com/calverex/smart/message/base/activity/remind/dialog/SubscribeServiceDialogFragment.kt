/*
 * A full-screen dialog asking the user to subscribe to the message service. Its tap targets report
 * to an activity-scoped `SubscribeServiceViewModel`. The subscribe button calls `openServer` and
 * then dismisses. The finish button dismisses and then calls `finish`. The backdrop only
 * dismisses. Pad width handling and the Sensors Data lifecycle tracking follow the same pattern as
 * the reminder time dialog.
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
import com.calverex.smart.message.base.activity.remind.viewmodel.SubscribeServiceViewModel

/**
 * 去订阅消息服务
 *
 */
class SubscribeServiceDialogFragment : DialogFragment() {

    /**
     * Shared with the host activity, so `openServer` and `finish` act on state the activity
     * observes.
     */
    private val viewModel: SubscribeServiceViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): SubscribeServiceDialogFragment {
            return SubscribeServiceDialogFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // On pads the width is taken from the first entry of the pad popup size spec and the
        // height wraps content.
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
        return inflater.inflate(R.layout.personal_subcribe_service_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `openServer` runs before `dismiss`, so the view model is told while the fragment is
        // still showing.
        requireView().findViewById<TextView>(R.id.tvSubscribe).setOnClickListener {
            viewModel.openServer()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // A backdrop tap closes the dialog without notifying the view model.
        requireView().findViewById<FrameLayout>(R.id.rootView).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Unlike the backdrop, this button also reports `finish` to the view model after
        // dismissing.
        requireView().findViewById<TextView>(R.id.tvFinish).setOnClickListener {
            dismiss()
            viewModel.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        FragmentTrackHelper.onFragmentViewCreated(this@SubscribeServiceDialogFragment, view, savedInstanceState)
    }

    /**
     * These lifecycle overrides call the superclass and then forward the event to the Sensors Data
     * fragment tracker.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this@SubscribeServiceDialogFragment, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this@SubscribeServiceDialogFragment)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this@SubscribeServiceDialogFragment)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this@SubscribeServiceDialogFragment, isVisibleToUser)
    }
}
