/*
 * Binds one scene action's execution result to a list row. The action's title and subtitle go into
 * text views, with a delay prefix on the subtitle when the result is under delay. The icon comes
 * from a cloud image if there is one, otherwise from a local resource, and automation-type
 * executors always get the group icon. The execute status picks which of the progress bar,
 * rotating indicator and status row is shown, and sets the status text and icon.
 */
package com.calverex.smart.scene.home.execute

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.business.extensions.cloudIcon
import com.calverex.smart.scene.business.extensions.localIcon
import com.calverex.smart.scene.business.extensions.subtitle
import com.calverex.smart.scene.business.extensions.title
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.execute.model.ActionExecuteResult
import com.calverex.smart.scene.execute.model.ActionExecuteStatus
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.ExecuteResultItemBinding
import com.calverex.smart.scene.model.constant.automationTypeArray
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.IconView

class ExecuteResultViewHolder(private val binding: ExecuteResultItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Every status branch sets the visibility of the progress bar, the status row and the rotating
     * indicator, so a recycled holder does not keep the look of a previously bound row.
     */
    fun binding(actionExecuteResult: ActionExecuteResult) {
        val action = actionExecuteResult.action
        binding.tvActionName.text = action.title(binding.tvActionName.context)
        // For delayed actions the description is built as the delay label, two spaces, then the
        // subtitle, for example "Delay  Turn on light".
        if (actionExecuteResult.underDelay) {
            val ssbActionDescription = SpannableStringBuilder()
            ssbActionDescription.append(binding.tvActionDescription.context.getString(R.string.scene_delay))
            ssbActionDescription.append("  ")
            ssbActionDescription.append(
                action.subtitle(
                    binding.tvActionDescription.context
                )
            )
            binding.tvActionDescription.text = ssbActionDescription
        } else {
            binding.tvActionDescription.text = action.subtitle(binding.tvActionDescription.context)
        }

        // A non-null cloud icon always takes precedence, and the local resource is used only when
        // it is null.
        if (action.cloudIcon != null) {
            binding.ivActionIcon.setImageURI(action.cloudIcon)
        } else {
            binding.ivActionIcon.setActualImageResource(action.localIcon)
        }

        // This runs after the icon choice above, so for executors listed in automationTypeArray it
        // overrides either the cloud or the local icon.
        if (automationTypeArray.contains(action.actionExecutor)) {
            binding.ivActionIcon.setActualImageResource(R.drawable.scene_ic_device_group)
        }

        // A null entityId becomes an empty string for the lookup, and the result may be null; the
        // offline branch then falls back to the generic offline text.
        val deviceId = actionExecuteResult.action.entityId ?: ""
        val bleDevice = DeviceUtil.getDevice(deviceId)
        when (actionExecuteResult.executeStatus) {
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_LOADING -> {
                binding.pbSceneExecute.visibility = View.VISIBLE
                binding.llExecuteStatus.visibility = View.GONE
                binding.ivRotate.visibility = View.GONE
            }

            // Only this status starts the rotating animation, and every branch below stops it
            // before hiding the indicator.
            ActionExecuteStatus.EXECUTE_ACTION_RESULT_DELAY -> {
                binding.ivRotate.visibility = View.VISIBLE
                binding.ivRotate.startAnim()
                binding.llExecuteStatus.visibility = View.GONE
                binding.pbSceneExecute.visibility = View.GONE
            }

            ActionExecuteStatus.EXECUTE_ACTION_RESULT_OFFLINE -> {
                binding.llExecuteStatus.visibility = View.VISIBLE
                // The mesh-specific message is shown only when the device is found and is
                // Bluetooth mesh or SIG mesh, because a null device compares unequal to true.
                binding.tvExecuteStatus.setText(
                    if (bleDevice?.isBlueMesh() == true || bleDevice?.isSigMesh() == true)
                        R.string.thing_mesh_ble_not_cnnct_gw else
                        R.string.thing_smart_scene_device_offline
                )
                binding.ivExecuteStatus.setData(IconView.IconType.WARN, ThingTheme.m2)
                binding.pbSceneExecute.visibility = View.GONE
                binding.ivRotate.stopAnim()
                binding.ivRotate.visibility = View.GONE
            }

            ActionExecuteStatus.EXECUTE_ACTION_RESULT_TIME_OUT -> {
                binding.llExecuteStatus.visibility = View.VISIBLE
                binding.tvExecuteStatus.setText(R.string.thing_smart_scene_feedback_no_respond)
                binding.ivExecuteStatus.setData(IconView.IconType.WARN, ThingTheme.m2)
                binding.pbSceneExecute.visibility = View.GONE
                binding.ivRotate.stopAnim()
                binding.ivRotate.visibility = View.GONE
            }

            ActionExecuteStatus.EXECUTE_ACTION_RESULT_REMOVE -> {
                binding.llExecuteStatus.visibility = View.VISIBLE
                binding.tvExecuteStatus.setText(R.string.thing_smart_scene_device_null)
                binding.ivExecuteStatus.setData(IconView.IconType.WARN, ThingTheme.m2)
                binding.pbSceneExecute.visibility = View.GONE
                binding.ivRotate.stopAnim()
                binding.ivRotate.visibility = View.GONE
            }

            else -> {
                binding.llExecuteStatus.visibility = View.VISIBLE
                binding.tvExecuteStatus.text = ""
                binding.ivExecuteStatus.setData(IconView.IconType.TICK, ThingTheme.m3)
                binding.pbSceneExecute.visibility = View.GONE
                binding.ivRotate.stopAnim()
                binding.ivRotate.visibility = View.GONE
            }
        }
    }
}
