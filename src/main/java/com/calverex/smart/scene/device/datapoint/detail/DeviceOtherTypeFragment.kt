/*
 * Lists a device's "other" datapoints and turns a tap into a saved condition or a step to another
 * screen. The ViewModel is scoped to the activity, so the selection and the detail flow are shared
 * with the activity's other fragments. A tap either hands the key to gotoCalTypeFragment, or
 * updates the datapoint, saves the condition with the genre taken from the arguments, and closes
 * the activity with RESULT_OK. The list comes from collecting datapointDetail.
 */
package com.calverex.smart.scene.device.datapoint.detail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.device.databinding.DeviceOtherTypeFragmentBinding
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceOtherTypeFragment : Hilt_DeviceOtherTypeFragment() {

    private val viewModel: ConditionDatapointListViewModel by activityViewModels()

    private lateinit var binding: DeviceOtherTypeFragmentBinding

    companion object {
        const val TAG = "DeviceOtherTypeFragment"
        const val EXTRA_CONDITION_GENRE = "extra_condition_genre"

        /**
         * The genre is stored in the arguments Bundle, so it survives fragment recreation; callers
         * that pass nothing get CONDITION_STYLE_TRIGGER.
         */
        fun newInstance(conditionGenre: Int = CONDITION_STYLE_TRIGGER) =
            DeviceOtherTypeFragment().apply {
                val args = Bundle()
                args.putInt(EXTRA_CONDITION_GENRE, conditionGenre)
                arguments = args
            }
    }

    override fun getPageName(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeviceOtherTypeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter =
            OtherDatapointAdapter { datapointKey, isShowCalItem ->
                if (isShowCalItem) {
                    viewModel.gotoCalTypeFragment(datapointKey)
                } else {
                    // The datapoint is updated before saveDeviceCondition runs, and the activity
                    // finishes only after both calls.
                    viewModel.updateOtherDatapoint(datapointKey)
                    viewModel.saveDeviceCondition(
                        conditionGenre = arguments?.getInt(
                            EXTRA_CONDITION_GENRE,
                            CONDITION_STYLE_TRIGGER
                        ) ?: CONDITION_STYLE_TRIGGER
                    )
                    requireActivity().apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        binding.rvOtherDatapoint.adapter = adapter
        // Collection pauses while the lifecycle is below STARTED. A null detail or a null
        // otherTypeData leaves the current list as it is.
        lifecycleScope.launchWhenStarted {
            viewModel.datapointDetail.collect { detail ->
                detail?.run {
                    otherTypeData?.run {
                        adapter.submitList(this)
                    }
                }
            }
        }
    }
}
