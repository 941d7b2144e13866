/*
 * Shows a device-detail list row that opens the network diagnosis panel for the current device,
 * and decides whether that row appears at all. onCreate must run before onBindView or show,
 * because it sets the lateinit viewModel (shared with the hosting activity) and looks up
 * NetDiagnosisService. show hides the row when there is no device bean, when isThirdPartMatter
 * accepts the bean, or when the service is absent or says the device is unsupported.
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
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemRightSubtitleBinding
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.utils.isThirdPartMatter
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.netdiagnosis.api.NetDiagnosisService

@ArcherCell(name = "check_device_network", type = CellType.DEFAULT)
class CheckDeviceNetworkArcherCell : IArcherCell {

    val TAG = "CheckDeviceNetworkArcherCell"

    /**
     * Stays null if the service lookup in onCreate finds nothing; clicks then only record the stat
     * event, and show returns false.
     */
    var absNetDiagnosisService: NetDiagnosisService? = null

    lateinit var dataBinding: DetailItemRightSubtitleBinding

    lateinit var viewModel: DeviceDetailViewModel

    override fun onCreateView(parent: ViewGroup): View? {
        return LayoutInflater.from(parent.context).inflate(R.layout.detail_item_right_subtitle, parent, false)
    }

    override fun onBindView(view: View): IThingBaseData? {
        val context = view.context
        // The binding is rebuilt from the given view on every bind, so the field always refers to
        // the most recently bound row.
        dataBinding = DetailItemRightSubtitleBinding.bind(view)
        dataBinding.menuListTitle.text =
            context.resources.getString(R.string.thing_device_network_status_init)
        dataBinding.menuListSubTitle.text =
            context.resources.getString(R.string.thing_device_network_check_immediately)
        dataBinding.menuListSubTitle.visibility = View.VISIBLE

        dataBinding.root.setOnClickListener {
            // The stat event is logged before navigation, so a click is counted even when no
            // diagnosis service exists.
            StatUtil.setSubFunctionEvent("check_device_network",viewModel,viewModel.deviceBean)
            absNetDiagnosisService?.gotoPanelNetDiagnosis(context,viewModel.mDevId)
        }
        // No data object is handed back to the container for this row.
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onCreate(context: Context) {
        // The cast throws ClassCastException unless the cell is created inside an
        // AppCompatActivity; scoping the provider to that activity yields the view model instance
        // the activity holds.
        viewModel = ViewModelProvider(context as AppCompatActivity)
            .get(DeviceDetailViewModel::class.java)
        absNetDiagnosisService =
            MicroServiceManager.getInstance().findServiceByInterface(NetDiagnosisService::class.java.name) as NetDiagnosisService?
        L.e(TAG, "onCreate" + viewModel)
    }

    override fun onStop() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override suspend fun show(): Boolean {
        val deviceBean = viewModel.deviceBean ?: return false
        if (isThirdPartMatter(deviceBean)) return false

        // A missing service is treated as unsupported, so the row stays hidden.
        return absNetDiagnosisService?.isSupportDeviceNetworkCheck(viewModel.mDevId) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onPause() {
    }
}
