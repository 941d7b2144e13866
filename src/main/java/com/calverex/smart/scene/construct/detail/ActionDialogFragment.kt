/*
 * Builds a platform AlertDialog whose rows come from one fixed list of pairs, each a label string
 * resource and a function that starts a screen from a Context. The labels are mapped in list order
 * into the dialog's items, so the index of a tapped row selects the matching launcher, which runs
 * with requireContext at tap time.
 */
package com.calverex.smart.scene.construct.detail

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.calverex.smart.scene.action.delay.DelayActivity
import com.calverex.smart.scene.action.linkage.LinkageTypeListActivity
import com.calverex.smart.scene.action.push.MessagePushActivity
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.device.choose.DeviceChooseActivity
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import dagger.hilt.android.AndroidEntryPoint

/**
 * The kinds of action to add to the edited scene: set a device, run a tap-to-run scene, enable or
 * disable an automation, wait, or send a message; each opens its page.
 */
@AndroidEntryPoint
class ActionDialogFragment : Hilt_ActionDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The order here is the order shown, and the index lookup below depends on it; to add a
        // kind, append a pair and leave the click handler as it is.
        val kinds: List<Pair<Int, (Context) -> Unit>> = listOf(
            R.string.scene_action_device to { context ->
                DeviceChooseActivity.launchDeviceChoose(context, 0, null, null,
                    OperateSceneSchemeEnum.SCHEMA_NORMAL, false, CONDITION_STYLE_TRIGGER, 128)
            },
            R.string.scene_action_run_scene to { context -> LinkageTypeListActivity.launch(context, SceneType.SCENE_TYPE_MANUAL) },
            R.string.scene_action_automation to { context -> LinkageTypeListActivity.launch(context, SceneType.SCENE_TYPE_AUTOMATION) },
            R.string.scene_delay to { context -> DelayActivity.launch(context) },
            R.string.scene_action_notify to { context -> MessagePushActivity.launch(context, null) },
        )
        // A tap on a setItems row also dismisses the dialog, so no explicit dismiss is needed; for
        // example, the fourth row, index 3, opens the delay screen.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.scene_action_add)
            .setItems(kinds.map { getString(it.first) }.toTypedArray()) { _, which -> kinds[which].second(requireContext()) }
            .create()
    }

    companion object {
        const val TAG = "ActionDialogFragment"

        fun newInstance() = ActionDialogFragment()
    }
}
