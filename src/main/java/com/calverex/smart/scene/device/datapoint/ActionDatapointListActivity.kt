package com.calverex.smart.scene.device.datapoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calverex.smart.scene.device.choose.DeviceChooseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The datapoint values that a new action sets on the device (or group) chosen for it; on save the
 * action goes into the edited scene and the device chooser closes too.
 */
@AndroidEntryPoint
class ActionDatapointListActivity : Hilt_ActionDatapointListActivity() {

    private val viewModel by viewModels<ActionDatapointListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActionDatapointPage(
            this, viewModel,
            intent.getStringExtra(EXTRA_ENTITY_ID).orEmpty(),
            intent.getStringExtra(EXTRA_ENTITY_NAME),
            intent.getBooleanExtra(EXTRA_IS_GROUP, false),
            savedInstanceState,
        ) {
            DeviceChooseActivity.finishForResult()
            finish()
        }
    }

    companion object {
        private const val EXTRA_ENTITY_ID = "extra_entity_id"
        private const val EXTRA_ENTITY_NAME = "extra_entity_name"
        private const val EXTRA_IS_GROUP = "extra_is_group"

        /** Opens the datapoints of the device, or of the group whose id [entityId] is. */
        fun launch(context: Context, entityId: String, entityName: String?, isGroup: Boolean) {
            context.startActivity(Intent(context, ActionDatapointListActivity::class.java)
                .putExtra(EXTRA_ENTITY_ID, entityId)
                .putExtra(EXTRA_ENTITY_NAME, entityName)
                .putExtra(EXTRA_IS_GROUP, isGroup))
        }
    }
}
