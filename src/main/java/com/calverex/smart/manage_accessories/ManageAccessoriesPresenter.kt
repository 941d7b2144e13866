package com.calverex.smart.manage_accessories

import android.content.Context
import com.calverex.smart.device.accessories.bean.AccessoryBean
import com.calverex.smart.home.sdk.ThingHomeSdk

/** Loads a device's accessories and unbinds them, for [view]. */
class ManageAccessoriesPresenter(
    private val context: Context,
    private val devId: String?,
    private var view: IAccessoryUpdateView?,
) {
    private var list: List<AccessoryBean> = emptyList()

    fun getDeviceFittingList() {
        list = ThingHomeSdk.getDataInstance().getAccessories(devId)
        view?.update(list)
    }

    /** Unbinds the accessory at [position] of the list last shown, then shows the list again. */
    fun deleteDeviceFitting(position: Int) {
        val accessory = list.getOrNull(position) ?: return
        ThingHomeSdk.getDataInstance().removeAccessory(devId, accessory.accessoryId)
        getDeviceFittingList()
    }

    fun onDestroy() {
        view = null
    }
}
