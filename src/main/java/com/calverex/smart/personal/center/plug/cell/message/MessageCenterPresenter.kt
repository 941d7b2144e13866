/*
 * Bridges the message cell and MessageCenterModel: refresh requests go to the model, and a
 * WHAT_REFRESH message on the presenter's handler calls back the view's updateRedDot.
 */
package com.calverex.smart.personal.center.plug.cell.message

import android.content.Context
import android.os.Message
import com.calverex.smart.android.mvp.presenter.BasePresenter

class MessageCenterPresenter(
    context: Context,
    private val mView: MessageCenterContract.IView) : BasePresenter(context), MessageCenterContract.IPresenter {

    /**
     * Gets the presenter's mHandler, the handler whose messages handleMessage checks for
     * WHAT_REFRESH.
     */
    private val mModel: MessageCenterModel = MessageCenterModel(context, mHandler)

    override fun updateRedDot() {
        mModel.updateRedDot()
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MessageCenterModel.WHAT_REFRESH) {
            mView.updateRedDot()
        }
        return super.handleMessage(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        mModel.onDestroy()
    }
}
