/*
 * Copies panel binding, all-devices status and actions from each emitted scene result into the
 * view model.
 */
package com.calverex.smart.scene.device.datapoint

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.PanelType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.getData
import kotlinx.coroutines.flow.FlowCollector

private class SceneDataCollector(private val viewModel: ActionDatapointListViewModel) : FlowCollector<Result<NormalScene>> {

    override suspend fun emit(value: Result<NormalScene>) {
        (value.getData())?.let {
            viewModel.isBoundForPanel = it.isBoundForPanel || it.isBoundForWiFiPanel
            // Matches the stored panel type against the enum's ordinal.
            viewModel.isAllDevice = it.panelType == PanelType.ALL_DEVICES.ordinal
            // Null actions keep the previous list.
            it.actions?.let { actions ->
                viewModel.existSceneActionList = actions
            }
        }
    }
}
