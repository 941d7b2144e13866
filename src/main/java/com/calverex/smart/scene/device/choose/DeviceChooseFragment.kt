/*
 * Builds a room page from its arguments. A list adapter's tap callback picks the next screen by
 * what the device is chosen for, and the list is fed from the activity's shared view model by room
 * position while the page is started. Arguments must come from newInstance. A condition screen
 * reports back through a result launcher that ends the whole chooser on success.
 */
package com.calverex.smart.scene.device.choose

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.condition.member.LockMemberActivity
import com.calverex.smart.scene.device.datapoint.ActionDatapointListActivity
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListActivity
import com.calverex.smart.scene.device.databinding.DeviceChooseFragmentBinding
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.constant.DeviceChooseType
import com.calverex.smart.scene.model.constant.DeviceType
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import dagger.hilt.android.AndroidEntryPoint

/**
 * One room's page of the device chooser: the room's devices (and groups) as the chooser's view
 * model narrows them. A door lock goes on to its member choice, a condition's device to its
 * datapoints, a device for an action to its datapoint values.
 */
@AndroidEntryPoint
class DeviceChooseFragment : Hilt_DeviceChooseFragment() {
    /**
     * Scoped to the activity, so every room page shares one view model and its lists.
     */
    private val viewModel by activityViewModels<DeviceChooseViewModel>()

    /** A device's condition was saved: the chooser is done. */
    private val conditionSaved = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as a cancel, leaves the chooser open.
        if (it.resultCode == Activity.RESULT_OK) DeviceChooseActivity.finishForResult()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeviceChooseFragmentBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // A choice type other than these three does nothing on tap.
        val adapter = DeviceChooseAdapter { deviceId, deviceType, biz ->
            if (biz == DeviceChooseType.DEVICE_CHOOSE_LOCK) {
                LockMemberActivity.launchLockMember(requireContext(), deviceId)
            } else if (biz == DeviceChooseType.DEVICE_CHOOSE_CONDITION) {
                // The launcher carries the result back to conditionSaved, and the flag and the
                // genre come from this page's arguments.
                ConditionDatapointListActivity.launch(requireContext(), deviceId, conditionSaved,
                    args.getBoolean(EXTRA_IS_FROM_RN), args.getInt(EXTRA_CONDITION_GENRE))
            } else if (biz == DeviceChooseType.DEVICE_CHOOSE_ACTION) {
                val isGroup = deviceType == DeviceType.GROUP_DEVICE
                // Group ids are read as numbers, so a non-numeric id throws, and an unknown device
                // or group gives a null name.
                val name = if (isGroup) DeviceUtil.getGroupDevice(deviceId.toLong())?.name else DeviceUtil.getDevice(deviceId)?.name
                ActionDatapointListActivity.launch(requireContext(), deviceId, name, isGroup)
            }
        }
        binding.rvDeviceChoose.adapter = adapter
        // A missing position reads as 0, the first shown room.
        val roomPosition = requireArguments().getInt(EXTRA_ROOM_POSITION)
        // Tied to the view's lifecycle: collection pauses below STARTED and stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The flow is looked up once; null, when the lists are not set up yet or the position
            // is past the shown rooms, means this page collects nothing.
            viewModel.loadRoomDeviceListStateFlow(roomPosition)?.collect { adapter.submitList(it) }
        }
        return binding.root
    }

    companion object {
        private const val EXTRA_ROOM_POSITION = "extra_room_position"
        private const val EXTRA_IS_FROM_RN = "extra_is_from_rn"
        private const val EXTRA_CONDITION_GENRE = "extra_condition_genre"
        private const val EXTRA_OPERATE_SCHEMA = "extra_operate_schema"
        private const val EXTRA_BIZ_TYPE = "extra_biz_type"

        /**
         * conditionGenre has a default but the later parameters do not, so callers that skip it
         * must name operateSchema and bizType.
         */
        fun newInstance(
            roomPosition: Int,
            isFromRn: Boolean,
            conditionGenre: Int = CONDITION_STYLE_TRIGGER,
            operateSchema: OperateSceneSchemeEnum,
            bizType: Int,
        ) = DeviceChooseFragment().apply {
            arguments = bundleOf(
                EXTRA_ROOM_POSITION to roomPosition,
                EXTRA_IS_FROM_RN to isFromRn,
                EXTRA_CONDITION_GENRE to conditionGenre,
                EXTRA_OPERATE_SCHEMA to operateSchema,
                EXTRA_BIZ_TYPE to bizType,
            )
        }
    }
}
