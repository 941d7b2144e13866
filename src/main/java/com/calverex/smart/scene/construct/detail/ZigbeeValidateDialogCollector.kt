/*
 * Shows or closes a dialog from a stream of Boolean flags. The activity's field holds the one open
 * dialog between emits.
 */
package com.calverex.smart.scene.construct.detail

import com.calverex.smart.scene.construct.zigbee.SceneValidatingDialogFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows the validating dialog while the Zigbee gateway checks the scene, and closes it after. */
internal class ZigbeeValidateDialogCollector(private val activity: SceneDetailActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Another true while the dialog is open is ignored, so a second dialog is not stacked
            // on top.
            if (activity.zigbeeValidatingDialog == null) {
                activity.zigbeeValidatingDialog = SceneValidatingDialogFragment().also {
                    it.show(activity.supportFragmentManager, SceneValidatingDialogFragment::class.java.name)
                }
            }
        } else {
            // This closes even after the activity's state is saved. Clearing the field lets the
            // next true show a new dialog.
            activity.zigbeeValidatingDialog?.dismissAllowingStateLoss()
            activity.zigbeeValidatingDialog = null
        }
    }
}
