/*
 * Turns the view model's gateway-check signal into showing or dismissing one dialog. The dialog is
 * found again by its tag on each value, so a repeated scene name does not stack a second dialog.
 */
package com.calverex.smart.scene.home.sort

import androidx.fragment.app.FragmentActivity
import com.calverex.smart.scene.home.sort.zigbee.SceneDeleteValidatingDialogFragment
import com.calverex.smart.scene.model.constant.createSceneType.ValidateSceneActionEnum
import kotlinx.coroutines.flow.FlowCollector

/** Shows the "checking the gateways" dialog while a scene's gateways are checked before a delete. */
class ZigbeeValidateDialogCollector(private val activity: FragmentActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val fm = activity.supportFragmentManager
        val shown = fm.findFragmentByTag(TAG) as? SceneDeleteValidatingDialogFragment
        // A null value means the check ended; dismissAllowingStateLoss does not throw even after
        // the activity has saved its state.
        if (value == null) {
            shown?.dismissAllowingStateLoss()
        } else if (shown == null) {
            SceneDeleteValidatingDialogFragment.newInstance(ValidateSceneActionEnum.ACTION_DELETE_SCENE.ordinal, value)
                .show(fm, TAG)
        }
    }

    companion object {
        private const val TAG = "SceneDeleteValidatingDialog"
    }
}
