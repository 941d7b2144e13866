/*
 * Returns true when the view model is panel-bound but not flagged as all-device.
 */
package com.calverex.smart.scene.device.datapoint

private class BoundPanelNotAllDevicesFirst(private val viewModel: ActionDatapointListViewModel) :
    () -> Boolean {

    override fun invoke(): Boolean = viewModel.isBoundForPanel && !viewModel.isAllDevice
}
