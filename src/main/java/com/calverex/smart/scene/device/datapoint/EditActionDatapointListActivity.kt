/*
 * Opens from launch() with a SceneAction extra and closes at once when that action has no entity
 * id. Otherwise it hands the entity id, the name and a group flag to setUpActionDatapointPage,
 * together with the view model and the saved state.
 */
package com.calverex.smart.scene.device.datapoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calverex.smart.scene.model.action.SceneAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits a device (or group) action of the edited scene: the datapoint values it sets, saved in
 * place of the action.
 */
@AndroidEntryPoint
class EditActionDatapointListActivity : Hilt_EditActionDatapointListActivity() {

    /**
     * Created through the default view model factory, which the Hilt base class routes through
     * Hilt.
     */
    private val viewModel by viewModels<ActionDatapointListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a SceneAction, becomes null through as? and is
        // closed below just like a missing id.
        val action = intent.getSerializableExtra(EXTRA_EDIT_ACTION) as? SceneAction
        if (action?.entityId == null) {
            finish()
            return
        }
        // The trailing lambda passed here finishes the activity.
        setUpActionDatapointPage(
            this, viewModel, action.entityId.orEmpty(), action.entityName,
            action.actionExecutor == GROUP_EXECUTOR, savedInstanceState,
        ) { finish() }
    }

    companion object {
        private const val EXTRA_EDIT_ACTION = "extra_edit_action"
        /**
         * An action whose executor equals this value is passed on with the group flag set.
         */
        private const val GROUP_EXECUTOR = "deviceGroupDpIssue"

        fun launch(context: Context, action: SceneAction) {
            context.startActivity(Intent(context, EditActionDatapointListActivity::class.java).putExtra(EXTRA_EDIT_ACTION, action))
        }
    }
}
