/*
 * Presenter for the list of devices already pushed to LINE. It loads that list, saves the final
 * list of device IDs and asks the user to confirm before removing an entry. The model is created
 * lazily on mHandler and reports back through handleMessage. Removing an entry only updates the
 * view, and nothing reaches the model until saveFinalPushDeviceList is called.
 */
package com.calverex.smart.message.base.presenter.line

import android.content.Context
import android.os.Message
import com.calverex.smart.android.mvp.bean.Result
import com.calverex.smart.android.mvp.presenter.BasePresenter
import com.calverex.smart.message.R
import com.calverex.smart.message.base.model.line.LinePushedDeviceModel
import com.calverex.smart.message.base.view.ILinePushedDeviceListView
import com.calverex.smart.personal.core.bean.LinePushDeviceBean
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils

class LinePushedDevicePresenter constructor(private val mContext: Context, private val mView: ILinePushedDeviceListView) :
    BasePresenter() {

    private val mModel: LinePushedDeviceModel by lazy {
        LinePushedDeviceModel(mContext, mHandler)
    }


    fun getCheckedDeviceList() {
        mModel.getPushedDeviceList()
    }

    fun showDeleteDiaLog(bean: LinePushDeviceBean) {
        FamilyDialogUtils.showConfirmAndCancelDialog(mContext,
            mContext.getString(R.string.thing_line_notify_device_remove),
            mContext.getString(R.string.thing_line_notify_device_remove_desc),
            object : FamilyDialogUtils.ConfirmAndCancelListener {
                override fun onConfirmClick() {
                    // Confirm removes the item from the view only, and cancel does nothing.
                    mView.removeItem(bean)
                }
                override fun onCancelClick() {
                }

            })
    }

    fun saveFinalPushDeviceList(devIds: List<String>) {
        // Passes a new mutable copy of the IDs to the model.
        mModel.saveFinalPushDeviceList(devIds.toMutableList())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy property here creates the model if it was never used before
        // destruction.
        mModel.onDestroy()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            LinePushedDeviceModel.WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS -> {
                val result = msg.obj as Result
                // Result.obj is cast unchecked to a list of LinePushDeviceBean.
                mView.upDataDeviceList(result.obj as List<LinePushDeviceBean>)
            }
            LinePushedDeviceModel.WHAT_MESSAGE_SAVE_CHECKED_DEVICE_SUCCESS -> mView.savePushedDeviceSuccess()
        }
        return super.handleMessage(msg)
    }

}
