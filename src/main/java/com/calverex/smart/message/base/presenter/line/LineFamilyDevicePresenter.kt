/*
 * Presenter for picking devices by home: it loads the family list, saves the chosen device IDs and
 * routes the model's handler messages to the view. The model posts to mHandler, and both failure
 * codes share one path that shows a network error tip built from the Result's error code and text.
 */
package com.calverex.smart.message.base.presenter.line

import android.content.Context
import android.os.Message
import com.calverex.smart.android.mvp.bean.Result
import com.calverex.smart.android.mvp.presenter.BasePresenter
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.message.base.model.line.LineFamilyDeviceModel
import com.calverex.smart.message.base.view.ILineFamilyDeviceView
import com.calverex.smart.network.error.api.NetworkErrorHandler

class LineFamilyDevicePresenter(private val mContext: Context, private val mView: ILineFamilyDeviceView) :
    BasePresenter() {

    private val mModel: LineFamilyDeviceModel = LineFamilyDeviceModel(mContext, mHandler)

    fun getFamilyDataInfo() {
        mModel.getFamilyList()
    }

    fun savePushDeviceIds(devIds: List<String>) {
        // toMutableList makes a new list, so the caller's list itself is not handed to the model.
        mModel.savePushDeviceList(devIds.toMutableList())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The model is destroyed after the base presenter's own teardown.
        mModel.onDestroy()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            LineFamilyDeviceModel.WHAT_MESSAGE_GET_HOME_IDS_SUCCESS -> {
                val result = msg.obj as Result
                mView.getFamilyHomeIds(result.obj as MutableList<HomeBean>)
            }
            LineFamilyDeviceModel.WHAT_MESSAGE_SAVE_DEVICE_IDS_SUCCESS -> {
                mView.savePushDeviceSuccess()
            }
            LineFamilyDeviceModel.WHAT_MESSAGE_GET_HOME_IDS_FAILED, LineFamilyDeviceModel.WHAT_MESSAGE_SAVE_DEVICE_IDS_FAILED -> {
                val result = msg.obj as Result
                NetworkErrorHandler.showErrorTip(mContext, result.errorCode, result.error)
            }

        }
        // Every message, handled above or not, also goes to the base handler, and its return value
        // is what this method returns.
        return super.handleMessage(msg)
    }
}
