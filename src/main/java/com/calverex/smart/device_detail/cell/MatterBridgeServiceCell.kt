/*
 * Shows a device-detail row for the Matter bridge service, visible only for Matter devices whose
 * protocolAttribute is above zero. onCreate gets the activity-scoped view model, keeps the context
 * and looks up AbsMatterDeviceShareService. onBindView sets the title and a click handler that
 * records a stat event and asks that service to open its share page for the current device id. The
 * lifecycle, state and result callbacks do nothing.
 */
package com.calverex.smart.device_detail.cell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemDeviceInfoBinding
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.sharedevice.api.AbsMatterDeviceShareService

@ArcherCell(name = "matter_bridge_service", type = CellType.DEFAULT)
class MatterBridgeServiceCell : IArcherCell {

    lateinit var viewModel: DeviceDetailViewModel
    lateinit var dataBinding: DetailItemDeviceInfoBinding
    /**
     * Set in onCreate; stays null when no implementation is registered, and a tap then only
     * records the stat event.
     */
    var mMatterService: AbsMatterDeviceShareService?=null
    val TAG = "MatterBridgeServiceCell"
    var mContext: Context? = null

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_item_device_info, parent, false)
    }

    /**
     * Returns null, so the cell hands no data object back to the container.
     */
    override fun onBindView(view: View): IThingBaseData? {
        val context = view.context
        dataBinding = DetailItemDeviceInfoBinding.bind(view)
        dataBinding.menuListTitle.text =
            context.resources.getString(R.string.thing_device_share_matter_bridge_service)
        dataBinding.root.setOnClickListener {
            StatUtil.setSubFunctionEvent("matter_bridge_service",viewModel, viewModel.deviceBean)
            // Uses the context kept in onCreate and viewModel.mDevId, so onCreate must have run
            // before the row is tapped.
            mMatterService?.gotoMatterShareDevice(mContext,viewModel.mDevId)

        }

        return null
    }

    override fun onCreate(context: Context) {
        // Throws ClassCastException if the context is not an AppCompatActivity.
        viewModel =
            ViewModelProvider(context as AppCompatActivity).get(DeviceDetailViewModel::class.java)
        mContext = context
        L.e(TAG, "onCreate$viewModel")
        mMatterService = MicroContext.findServiceByInterface<AbsMatterDeviceShareService>(
            AbsMatterDeviceShareService::class.java.name)
    }


    /**
     * The returns inside let leave show() directly, so the trailing false applies only when
     * deviceBean is null. Example: isMatter true with protocolAttribute 0 hides the row; isMatter
     * true with protocolAttribute 1 shows it.
     */
    override suspend fun show(): Boolean {
        return viewModel.deviceBean?.let{
            if(it.isMatter&&it.protocolAttribute>0){
                return true
            }
            return false
        }?:false
    }

    override fun onResume() {

    }

    override fun onStop() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }
}
