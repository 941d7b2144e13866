/*
 * Adds a help and feedback row to the device detail list. onCreateView inflates the shared
 * info-row layout, onBindView sets its title and click handler, and show decides from the device
 * bean whether the row appears. onCreate must run before the click handler or show runs, because
 * both read the lateinit viewModel taken from the hosting activity. A click records a stat event
 * and sends guests to the guest info screen. Other users get a log entry, a page-open event and
 * the feedback screen for the current device.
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
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.databinding.DetailItemDeviceInfoBinding
import com.calverex.smart.device_detail.utils.LoginUtil
import com.calverex.smart.device_detail.utils.PanelLogRecorder
import com.calverex.smart.device_detail.utils.StatUtil
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.homepage.utils.StatUtil as HomeStatUtil
import com.calverex.smart.panel.base.utils.PanelUtils

/**
 * 帮助与反馈入口
 */
@ArcherCell(
    name = "help_and_feedback",
    type = CellType.DEFAULT
)
class HelpAndFeedbackArcherCell : IArcherCell {

    val TAG = "HelpAndFeedbackArcherCell"
    /**
     * Activity-scoped, so every cell created with the same activity gets the same instance; it is
     * assigned only in onCreate.
     */
    lateinit var viewModel: DeviceDetailViewModel
    lateinit var dataBinding: DetailItemDeviceInfoBinding

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_item_device_info, parent, false)
    }

    override fun onBindView(view: View): IThingBaseData? {
        val context = view.context
        dataBinding = DetailItemDeviceInfoBinding.bind(view)
        dataBinding.menuListTitle.text =
            context.resources.getString(R.string.help_and_feedback)
        dataBinding.root.setOnClickListener {

            // The stat is sent before the guest check, so guest clicks are counted even though
            // guests never reach the feedback screen.
            StatUtil.setSubFunctionEvent("help_and_feedback", viewModel, viewModel.getDeviceBean())
            if (LoginUtil.isGuest()) {
                LoginUtil.gotoGuestInfo(context)
                return@setOnClickListener
            }

            val bean = viewModel.getDeviceBean()
            PanelLogRecorder.getInstance().handleLog(1, null)
            HomeStatUtil.setStatOpenPageEvent("device_faq_page", bean)
            PanelUtils.gotoFeedbackActivity2(
                context,
                viewModel.getMDevId(),
                bean?.name ?: viewModel.panelName
            )
        }
        return null
    }

    override fun onCreate(context: Context) {
        // The cast throws ClassCastException if the context is not an AppCompatActivity.
        viewModel = ViewModelProvider(context as AppCompatActivity)
            .get(DeviceDetailViewModel::class.java)
        L.e(TAG, "onCreate$viewModel")
    }

    override suspend fun show(): Boolean {
        // A missing device bean hides the row. Otherwise the row is hidden only when accessType is
        // 1 and bit 0x80 of the base attribute is set. For example, 0x81 and 0x80 gives 0x80,
        // which is non-zero, so show returns false; 0x01 gives 0, so the row shows.
        return viewModel.getDeviceBean()?.run {
            !(accessType == 1 && getBaseAttribute() and 0x80L != 0L)
        } ?: false

    }

    override fun onDestroy() {

    }

    override fun onStop() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }
}
