/*
 * Provides a device-detail list row that opens multi-control linking for the current device.
 * onCreate must run first, because it fetches the activity-scoped DeviceDetailViewModel and stores
 * the context that show and the click path read. show decides visibility from the view model's
 * device bean and the plugin control service. onCreateView inflates the shared device-info row
 * layout, and onBindView sets its title and click handler. A click either shows the
 * no-manager-permission tip or hands the device id to the service, and the remaining lifecycle
 * callbacks do nothing.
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
import com.calverex.smart.control.plug.api.IPluginControlService
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemDeviceInfoBinding
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.utils.isThirdPartMatter
import com.calverex.smart.device_detail.utils.showNoManagerPermissionTip
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel

@ArcherCell(name = "bind_multi_control_link", type = CellType.DEFAULT)
class MultiControlArcherCell : IArcherCell {

    /**
     * Set in onCreate, and it must be an Activity when the admin-restricted branch of the click
     * path casts it.
     */
    var mContext: Context? = null
    /**
     * Obtained through the hosting AppCompatActivity's ViewModelProvider, so every cell of that
     * activity shares the same instance and device state.
     */
    lateinit var viewModel: DeviceDetailViewModel
    lateinit var dataBinding: DetailItemDeviceInfoBinding
    val TAG = "DeviceInfoArcherCell"

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_item_device_info, parent, false)
    }

    /**
     * Returns false when there is no device bean or when isThirdPartMatter accepts it; otherwise
     * the service decides, and a missing service also yields false.
     */
    override suspend fun show(): Boolean {
        return viewModel.deviceBean?.let {
            if (isThirdPartMatter(it)) return false
            service?.isDeviceSupportMultiControl(it.devId) ?: false
        } ?: false
    }

    override fun onBindView(view: View): IThingBaseData? {
        val context = view.context
        dataBinding = DetailItemDeviceInfoBinding.bind(view)
        dataBinding.menuListTitle.text = context.resources.getString(R.string.thing_device_bind_multi_control_link)
        dataBinding.root.setOnClickListener {
            StatUtil.setSubFunctionEvent("bind_multi_control_link", viewModel, viewModel.deviceBean)
            gotoDevMutilLinkActivity()
        }
        return null
    }
    /**
     * Looked up by interface name on first access and then cached, including a null result, so
     * show and the click path share one lookup.
     */
    val service: IPluginControlService? by lazy {
        val service = MicroServiceManager.getInstance()
            .findServiceByInterface<IPluginControlService>(
                IPluginControlService::class.java.name
            )
        service
    }

    /**
     * Admin-restricted users get the permission tip and never reach the service; otherwise a
     * missing device id is passed as an empty string.
     */
    protected fun gotoDevMutilLinkActivity() {
        if(viewModel.isAdminRestricted){
            val activity = this.mContext!! as Activity
            activity.showNoManagerPermissionTip()
            return
        }
        service?.gotoMultiControl(mContext!!, viewModel.mDevId ?: "")
    }


    /**
     * The cast assumes the host is an AppCompatActivity, and the view model must be assigned here
     * before show or onBindView touch it.
     */
    override fun onCreate(context: Context?) {
        viewModel = ViewModelProvider(context as AppCompatActivity).get(DeviceDetailViewModel::class.java)
        this.mContext = context
        L.e(TAG,"onCreate$viewModel")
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

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }
}
