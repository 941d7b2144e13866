/*
 * Lets the user pick a door lock member for a scene condition through LockMemberViewModel. The
 * caller passes a device id and a lock index in the intent, and onCreate hands both to the view
 * model. Row taps go back to the view model, and its lockMemberList flow refills the adapter. The
 * Next action saves the condition, returns RESULT_OK and closes the screen.
 */
package com.calverex.smart.scene.condition.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.condition.databinding.LockMemberActivityBinding
import com.calverex.smart.widget.common.toolbar.bean.TextType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * @Description: 门锁成员选择
 */

@AndroidEntryPoint
class LockMemberActivity : Hilt_LockMemberActivity() {
    private lateinit var binding: LockMemberActivityBinding
    private val viewModel by viewModels<LockMemberViewModel>()

    companion object {
        private const val EXTRA_DEVICE_ID = "extra_device_id"
        private const val EXTRA_LOCK_INDEX = "extra_lock_index"

        /**
         * 跳转门锁成员选择页面
         */
        fun launchLockMember(
            context: Context,
            deviceId: String? = null,
            index: Int? = null,
            resultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, LockMemberActivity::class.java).apply {
                putExtra(EXTRA_DEVICE_ID, deviceId)
                // The nullable Int is boxed as Serializable so a null index can travel, and
                // onCreate reads it back with getInt, which gives -1 for a stored null.
                putExtra(EXTRA_LOCK_INDEX, index as Serializable?)
            }
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LockMemberActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val deviceId = intent.extras?.getString(EXTRA_DEVICE_ID)
        // This is null only when the intent has no extras, and a missing or null index becomes -1.
        val lockIndex: Int? = intent.extras?.getInt(EXTRA_LOCK_INDEX, -1)
        viewModel.setDeviceId(deviceId)
        viewModel.loadLockCondition(lockIndex)
        // Next labels the condition as the go-home string, a colon, and the name of the device
        // found for viewModel.deviceId, left empty when there is no id or no device. It saves with
        // the same lockIndex used for loading and sets RESULT_OK before finish.
        binding.toolbar.setTitle(R.string.family_member)
            .addBackAction {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .addRightAction(
                ToolbarBean(
                    type = ToolbarActionType.Text,
                    textId = R.string.next,
                    textType = TextType.Bold,
                    action = {
                        val member = viewModel.deviceId?.let { id -> DeviceUtil.getDevice(id) }
                        viewModel.saveLockCondition(
                            "${getString(R.string.scene_family_member_go_home)}:${member?.name.orEmpty()}",
                            lockIndex
                        )
                        setResult(Activity.RESULT_OK)
                        finish()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    })
            )
        // Each tap sends a one-element list holding only the tapped id, and checkboxes change only
        // when the flow emits a new list.
        val adapter = LockMemberAdapter(checkMember = {
            viewModel.updateLockMemberList(listOf(it))
        })
        binding.rvFamilyMember.adapter = adapter

        lifecycleScope.launchWhenStarted {
            viewModel.lockMemberList.collect {
                adapter.submitList(it)
            }
        }
    }
}
