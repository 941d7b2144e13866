/*
 * Provides a device-detail row that opens the device's network settings screen. onCreate must run
 * first to obtain the activity-scoped DeviceDetailViewModel and store the context. show hides the
 * row unless the user is an admin of a non-shared device that isThirdPartMatter rejects, whose
 * devAttribute has the 4096 bit set, and whose pack config leaves open_device_network enabled.
 * onBindView titles the row and wires a click that logs the event and blocks restricted or
 * non-admin users. Otherwise the click asks the network-setting service to open the screen for the
 * device id, and the other lifecycle callbacks do nothing.
 */
package com.calverex.smart.device_detail.cell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.device.net.usecase.api.service.AbsNetSettingService
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemDeviceInfoBinding
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.utils.isThirdPartMatter
import com.calverex.smart.device_detail.utils.showNoManagerPermissionTip
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.thingpackconfig.PackConfig

@ArcherCell(name = "net_setting", type = CellType.DEFAULT)
class NetSettingArcherCell : IArcherCell {
    lateinit var viewModel : DeviceDetailViewModel
    lateinit var dataBinding: DetailItemDeviceInfoBinding
    lateinit var mContext: Context
    val TAG = "DeviceInfoArcherCell"

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.detail_item_device_info, parent, false)
    }
    /**
     * Checks run in order, and the first failing one returns false; the elvis branch covers a null
     * device bean. Example: a devAttribute of 4096 or 4097 keeps the bit and passes, while 2048
     * masks to 0 and hides the row.
     */
    override suspend fun show() : Boolean {
        viewModel.deviceBean?.apply {
            if (!viewModel.isAdmin || isShare || isThirdPartMatter(this)) return false
            if(devAttribute and 4096 == 0L) {
                return false
            }
        } ?: return false

        // A missing config key counts as enabled because the default is true.
        if(!PackConfig.getBoolean("open_device_network",true)) {
            return false
        }
        return true
    }

    override fun onBindView(view: View): IThingBaseData? {
        val context = view.context
        dataBinding = DetailItemDeviceInfoBinding.bind(view)
        dataBinding.menuListTitle.text = context.getString(R.string.thing_net_pool_set_device_net)
        dataBinding.root.setOnClickListener {
            // The statistics event is recorded before the permission checks, so it is logged even
            // when the click is then refused.
            StatUtil.setSubFunctionEvent("net_setting", viewModel, viewModel.deviceBean)
            if(viewModel.isAdminRestricted){
                val activity = this.mContext as Activity
                activity.showNoManagerPermissionTip()
                return@setOnClickListener
            }
            // Admin status is checked again at click time instead of relying on the earlier show
            // result.
            if(!viewModel.isAdmin){
                return@setOnClickListener
            }
            // The service is looked up by its fully qualified interface name on every click. If
            // none is registered, or the view model has no device id, the click does nothing.
            val netSettingService = MicroServiceManager.getInstance().findServiceByInterface<AbsNetSettingService>(
                "com.calverex.smart.device.net.usecase.api.service.AbsNetSettingService")
            viewModel.mDevId?.let { devId ->
                netSettingService?.gotoDeviceNetworkSettingControllerWithDevId(
                    view.context, devId, netSettingCallBack(this))
            }

        }
        return null
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

    }

    override fun onStop() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    /**
     * Assumes the host is an AppCompatActivity. Because mContext is lateinit, the admin-restricted
     * click branch depends on this method having run.
     */
    override fun onCreate(context: Context?) {
        viewModel = ViewModelProvider(context as AppCompatActivity).get(DeviceDetailViewModel::class.java)
        L.e(TAG,"onCreate$viewModel")
        mContext = context
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

}
