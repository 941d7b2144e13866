/*
 * Same check: true only if panel-bound and the all-device flag is false.
 */
package com.calverex.smart.scene.device.datapoint

private class BoundPanelNotAllDevicesSecond(private val viewModel: ActionDatapointListViewModel) :
    () -> Boolean {

    override fun invoke(): Boolean =viewModel.isBoundForPanel && !viewModel.isAllDevice
}
