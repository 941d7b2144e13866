/*
 * Presenter that asks LineDeviceListModel for one home's device list and passes the loaded list to
 * the view. The model is bound to this presenter's mHandler, so its results come back through
 * handleMessage. Only the success code is unpacked here, and every message is still passed to the
 * base handler.
 */
package com.calverex.smart.message.base.presenter.line

import android.content.Context
import android.os.Message
import com.calverex.smart.android.mvp.bean.Result
import com.calverex.smart.android.mvp.presenter.BasePresenter
import com.calverex.smart.message.base.model.line.LineDeviceListModel
import com.calverex.smart.message.base.view.ILineDeviceListView
import com.calverex.smart.personal.core.bean.LinePushDeviceBean

class LineDeviceListPresenter(context: Context, private val mView: ILineDeviceListView) : BasePresenter() {

    private val mModel: LineDeviceListModel = LineDeviceListModel(context, mHandler)

    fun getDeviceListByHomeIds(homeId: Long) {
        mModel.getHomeDeviceListByIds(homeId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mModel.onDestroy()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            LineDeviceListModel.WHAT_HOME_DEVICE_LIST_SUCCESS -> {
                // Result.obj is cast unchecked to a list of LinePushDeviceBean.
                val result = msg.obj as Result
                mView.upDataDeviceList(result.obj as List<LinePushDeviceBean>)
            }
        }
        return super.handleMessage(msg)
    }
}
