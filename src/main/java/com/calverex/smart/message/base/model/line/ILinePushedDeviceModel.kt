/*
 * Contract for loading checked push devices and saving the final selection.
 */
package com.calverex.smart.message.base.model.line

interface ILinePushedDeviceModel {
    fun getPushedDeviceList()
    fun saveFinalPushDeviceList(devIds: MutableList<String>)
}
