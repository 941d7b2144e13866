/*
 * Presenter for the LINE notify settings screen. It forwards requests for switch status,
 * pushed-device count, encrypted UUID and region to a lazily created LineModel, then turns the
 * model's handler messages into view updates. Turning the switch on opens the given URL through a
 * view intent instead of calling the model. Turning it off asks the model to close push.
 */
package com.calverex.smart.message.base.presenter.line

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import com.calverex.smart.android.mvp.bean.Result
import com.calverex.smart.android.mvp.presenter.BasePresenter
import com.calverex.smart.message.base.model.line.LineModel
import com.calverex.smart.message.base.view.ILineNotifyView

class LineNotifyPresenter constructor(private val mContext: Context, private val mView: ILineNotifyView) :
    BasePresenter() {

    /**
     * Created on first use and bound to mHandler, so its asynchronous results arrive in
     * handleMessage.
     */
    private val mLineModel by lazy {
        LineModel(mContext, mHandler)
    }

    fun refresh() {
        // The item list is read directly from the model and handed straight to the view, without a
        // handler message.
        mView.updateList(mLineModel.getLineNotifyItems())
    }

    fun onItemClick() {
        mView.jumpToLineDeviceActivity()
    }

    fun onSwitchChecked(isChecked: Boolean, url: String) {
        if (isChecked) {
            toAuthorActivity(url)
        } else {
            mLineModel.closeLinePushStatus()
        }
    }

    fun getUserRegion(): String? {
        return mLineModel.getUserRegion()
    }

    private fun toAuthorActivity(url: String) {
        // Starts an ACTION_VIEW intent for the URL from the stored context.
        mContext.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
    }

    fun getEncryptUUid(nativeUrl: String, appId: Int) {
        mLineModel.getEncryptUUid(nativeUrl, appId)
    }

    fun getPushedDeviceCount(){
        mLineModel.getPushedDeviceCount()
    }
    fun getPushSwitchStatusByType(){
        mLineModel.getSwitchStatus()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            LineModel.WHAT_GET_SWITCH_STATUS_SUCCESS -> mView.upDateSwitchStatus(msg.obj.let { (it as Result).obj as Boolean })
            // After a set succeeds, the view gets the negation of the Result's boolean, so true
            // becomes false. The get case passes the value through unchanged.
            LineModel.WHAT_SET_SWITCH_STATUS_SUCCESS -> mView.upDateSwitchStatus(msg.obj.let {
                ((it as Result).obj as Boolean)
            }.not())
            LineModel.WHAT_GET_UUID_SUCCESS -> mView.upDateLineState(msg.obj.let { (it as Result).obj as String })
            LineModel.WHAT_MESSAGE_GET_CHECKED_DEVICE_SUCCESS -> mView.upDateCheckedDevice(msg.obj.let { (it as Result).obj as Int })
        }
        return super.handleMessage(msg)
    }


}
