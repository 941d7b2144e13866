/*
 * Contract for loading the user's homes and saving chosen push devices.
 */
package com.calverex.smart.message.base.model.line

interface ILineFamilyDeviceModel {
    fun getFamilyList()
    fun savePushDeviceList(devIds: MutableList<String>)
}
