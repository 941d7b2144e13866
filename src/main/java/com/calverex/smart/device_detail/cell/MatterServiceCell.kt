/*
 * Shows a device-detail row for the Matter shared service, with the same visibility rule as the
 * bridge row: only Matter devices whose protocolAttribute is above zero. onCreate gets the
 * activity-scoped view model, keeps the context and looks up AbsDeviceShareService. onBindView
 * sets the title and a click handler that records the "matter_service" stat event and opens the
 * share device manager for the current device id. The lifecycle, state and result callbacks do
 * nothing.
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
import com.calverex.smart.sharedevice.api.AbsDeviceShareService

@ArcherCell(name = "matter_service", type = CellType.DEFAULT)
class MatterServiceCell : IArcherCell {

    lateinit var viewModel: DeviceDetailViewModel
    lateinit var dataBinding: DetailItemDeviceInfoBinding
    /**
     * Stays null if no AbsDeviceShareService is registered; a tap then records the stat event but
     * opens nothing.
     */
    var mMatterService: AbsDeviceShareService?=null
    val TAG = "MatterBridgeServiceCell"
    var mContext: Context? = null

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_item_device_info, parent, false)
    }

    /**
     * Returns null; all the work is setting the title text and attaching the click handler.
     */
    override fun onBindView(view: View): IThingBaseData? {
        val context = view.context
        dataBinding = DetailItemDeviceInfoBinding.bind(view)
        dataBinding.menuListTitle.text =
            context.resources.getString(R.string.thing_matter_shared_service)
        dataBinding.root.setOnClickListener {
            StatUtil.setSubFunctionEvent("matter_service",viewModel, viewModel.deviceBean)
            // Depends on mContext and the view model set in onCreate; a tap before onCreate would
            // fail on the uninitialized viewModel.
            mMatterService?.gotoShareDeviceManager(mContext,viewModel.mDevId)

        }

        return null
    }

    override fun onCreate(context: Context) {
        // Throws ClassCastException when the context is not an AppCompatActivity.
        viewModel =
            ViewModelProvider(context as AppCompatActivity).get(DeviceDetailViewModel::class.java)
        mContext = context
        L.e(TAG, "onCreate$viewModel")
        mMatterService = MicroContext.findServiceByInterface<AbsDeviceShareService>(
            AbsDeviceShareService::class.java.name)
    }


    /**
     * Because of the non-local returns, a present deviceBean decides the result inside let, and a
     * null deviceBean falls to false. Example: isMatter false with protocolAttribute 5 still hides
     * the row.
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
