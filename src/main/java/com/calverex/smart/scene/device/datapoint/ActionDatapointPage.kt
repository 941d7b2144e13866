package com.calverex.smart.scene.device.datapoint

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calverex.smart.scene.device.R

/**
 * Sets up a page that chooses the datapoint values of an action on the entity: the datapoint list
 * in its container, and a save that puts the action in the edited scene.
 */
internal fun setUpActionDatapointPage(
    activity: FragmentActivity,
    viewModel: ActionDatapointListViewModel,
    entityId: String,
    entityName: String?,
    isGroup: Boolean,
    savedInstanceState: Bundle?,
    onSaved: () -> Unit,
) {
    activity.setContentView(R.layout.scene_action_datapoint_activity)
    activity.title = entityName
    if (savedInstanceState == null) {
        viewModel.loadDatapointList(entityId, isGroup)
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.flDatapointList, ActionDeviceLoadingFragment())
            .commit()
    }
    activity.findViewById<View>(R.id.btnSave).setOnClickListener {
        viewModel.saveAction(entityId, entityName, isGroup)
        onSaved()
    }
}
