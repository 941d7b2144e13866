/*
 * Passes check requests from the cell to a model built on this presenter's handler, and turns
 * WHAT_REFRESH messages into view.updateRedDot calls.
 */
package com.calverex.smart.personal.center.plug.cell.help

import android.content.Context
import android.os.Message
import com.calverex.smart.android.mvp.presenter.BasePresenter

class HelpCenterPresenter(context: Context, private val mView: HelpCenterContract.IView) :
    BasePresenter(context), HelpCenterContract.IPresenter {

    /**
     * The inherited mHandler is passed in, so the model's results come back through handleMessage.
     */
    private val mModel = HelpCenterModel(context, mHandler)

    override fun checkRedDot() {
        mModel.checkRedDot()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            HelpCenterModel.WHAT_REFRESH -> {
                mView.updateRedDot()
            }
        }

        // Returns the base result even for codes handled above.
        return super.handleMessage(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        mModel.onDestroy()
    }
}
